/*
 * Gives typed access to the item_search_block_bible layout: a ConstraintLayout with title and
 * description texts, an image and a share image. The inflate overloads create the layout through
 * the data binding library and the bind overloads wrap a root that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component to the overload
 * that takes one. The constructor takes the views in alphabetical order by field name and stores
 * them in final fields.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ItemSearchBlockBibleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dayVerseLayout;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The views arrive already found; this constructor only keeps them, and the super call must run
   * first so ViewDataBinding has its component and root.
   */
  public ItemSearchBlockBibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dayVerseLayout, AppCompatTextView desc, AppCompatImageView image,
      AppCompatImageView share, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayVerseLayout = dayVerseLayout;
    this.desc = desc;
    this.image = image;
    this.share = share;
    this.title = title;
  }

  /**
   * Expects the root of an inflated item_search_block_bible layout and uses the default component.
   */
  public static ItemSearchBlockBibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBlockBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockBibleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id; the cast narrows its general return
    // type.
    return (ItemSearchBlockBibleBinding)bind(component, view, R.layout.item_search_block_bible);
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to it.
    return ViewDataBinding.<ItemSearchBlockBibleBinding>inflateInternal(inflater, R.layout.item_search_block_bible, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBlockBibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and must be
    // added by the caller.
    return ViewDataBinding.<ItemSearchBlockBibleBinding>inflateInternal(inflater, R.layout.item_search_block_bible, null, false, component);
  }
}
