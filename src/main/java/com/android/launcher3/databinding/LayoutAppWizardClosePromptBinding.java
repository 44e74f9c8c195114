/*
 * Gives typed access to the six views of the layout_app_wizard_close_prompt layout. The views are
 * a CardView, an ImageView and four AppCompatTextView fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. The bind overloads pass that
 * same id to ViewDataBinding.bind and cast the result. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used. All six fields are final and @NonNull, so any
 * concrete subclass has to supply every view when it constructs the binding.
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

public abstract class LayoutAppWizardClosePromptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final ImageView ivCloseInfo;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final AppCompatTextView proceedBtn;

  @NonNull
  public final CardView promptCard;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * The view parameters come in alphabetical order of field name. A subclass must match that order
   * when it passes its looked-up views.
   */
  public LayoutAppWizardClosePromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelBtn, ImageView ivCloseInfo,
      AppCompatTextView messageTv, AppCompatTextView proceedBtn, CardView promptCard,
      AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.ivCloseInfo = ivCloseInfo;
    this.messageTv = messageTv;
    this.proceedBtn = proceedBtn;
    this.promptCard = promptCard;
    this.titleTv = titleTv;
  }

  /**
   * Fills in the default component and keeps the caller's parent and attach flag.
   */
  @NonNull
  public static LayoutAppWizardClosePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, because the two-argument overload passes null and false.
   */
  @NonNull
  public static LayoutAppWizardClosePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppWizardClosePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to the given root.
    return ViewDataBinding.<LayoutAppWizardClosePromptBinding>inflateInternal(inflater, R.layout.layout_app_wizard_close_prompt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAppWizardClosePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAppWizardClosePromptBinding>inflateInternal(inflater, R.layout.layout_app_wizard_close_prompt, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static LayoutAppWizardClosePromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppWizardClosePromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns a binding of this type for this layout id.
    return (LayoutAppWizardClosePromptBinding)bind(component, view, R.layout.layout_app_wizard_close_prompt);
  }
}
