/*
 * Gives typed access to the six views of the layout_app_selection_initial_prompt layout. The views
 * are a CardView, an ImageView and four AppCompatTextView fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. The bind overloads pass the same
 * id to ViewDataBinding.bind and cast the result to this type. Callers that give no component get
 * DataBindingUtil.getDefaultComponent(). Each view field is set once in the constructor and is
 * declared @NonNull, so a subclass must supply a view for each of the six.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class LayoutAppSelectionInitialPromptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addNowBtn;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final ImageView miniPreviewImgView;

  @NonNull
  public final AppCompatTextView notNowBtn;

  @NonNull
  public final CardView promptCard;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Takes the six views in alphabetical order of their field names. The subclass must cast its
   * bindings slots in this same order, or views end up in the wrong fields.
   */
  public LayoutAppSelectionInitialPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addNowBtn, AppCompatTextView messageTv,
      ImageView miniPreviewImgView, AppCompatTextView notNowBtn, CardView promptCard,
      AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNowBtn = addNowBtn;
    this.messageTv = messageTv;
    this.miniPreviewImgView = miniPreviewImgView;
    this.notNowBtn = notNowBtn;
    this.promptCard = promptCard;
    this.titleTv = titleTv;
  }

  /**
   * Same as the four-argument form, with the default component filled in.
   */
  @NonNull
  public static LayoutAppSelectionInitialPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a detached view tree, since the overload it calls passes a null parent and false for
   * attaching.
   */
  @NonNull
  public static LayoutAppSelectionInitialPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppSelectionInitialPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppSelectionInitialPromptBinding>inflateInternal(inflater, R.layout.layout_app_selection_initial_prompt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAppSelectionInitialPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters from the layout's root element are not applied against
    // any container.
    return ViewDataBinding.<LayoutAppSelectionInitialPromptBinding>inflateInternal(inflater, R.layout.layout_app_selection_initial_prompt, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static LayoutAppSelectionInitialPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppSelectionInitialPromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAppSelectionInitialPromptBinding)bind(component, view, R.layout.layout_app_selection_initial_prompt);
  }
}
