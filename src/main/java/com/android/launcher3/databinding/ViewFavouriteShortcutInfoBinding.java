/*
 * Abstract binding for view_favourite_shortcut_info: its subclass finds the message text view and
 * the Lottie animation view and passes them to the constructor, which stores them in public final
 * fields. inflate builds the layout through inflateInternal with the default binding component and
 * returns the binding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

/**
 * Binding for R.layout.view_favourite_shortcut_info, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class ViewFavouriteShortcutInfoBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView favIconLottie;

  @NonNull
  public final AppCompatTextView msgTv;

  public ViewFavouriteShortcutInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView favIconLottie, AppCompatTextView msgTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favIconLottie = favIconLottie;
    this.msgTv = msgTv;
  }

  @NonNull
  public static ViewFavouriteShortcutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; a null root leaves the views
    // unattached.
    return ViewDataBinding.<ViewFavouriteShortcutInfoBinding>inflateInternal(inflater,
        R.layout.view_favourite_shortcut_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
