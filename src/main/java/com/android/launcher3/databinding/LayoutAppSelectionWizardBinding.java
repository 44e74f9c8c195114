/*
 * Gives typed access to the twelve views of the layout_app_selection_wizard layout. These include
 * a RecyclerView, a search edit text, a select-all checkbox, a Guideline, a LinearLayout, image
 * views, text views and a plain View. The static inflate overloads all finish in
 * ViewDataBinding.inflateInternal with this layout's resource id, and the bind overloads finish in
 * ViewDataBinding.bind with the same id. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). Every view field is final and @NonNull and is assigned
 * once in the constructor.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

public abstract class LayoutAppSelectionWizardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final AppCompatImageView crossBtn;

  /**
   * A Guideline is a ConstraintLayout positioning helper; it is exposed here like any other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivSearchClear;

  @NonNull
  public final RecyclerView rvInstalledApps;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final LinearLayout selectAppsLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvNoApps;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final AppCompatTextView yesBtn;

  /**
   * Typed as plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View yesBtnBgView;

  /**
   * Takes twelve views in alphabetical order of their field names, which is not their order in the
   * layout. A subclass must pass them in exactly this sequence, or the wrong view is assigned to
   * each field.
   */
  public LayoutAppSelectionWizardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbSelectAll, AppCompatImageView crossBtn,
      Guideline guideline, AppCompatImageView ivSearchClear, RecyclerView rvInstalledApps,
      AppCompatEditText search, LinearLayout selectAppsLayout, AppCompatTextView titleTv,
      AppCompatTextView tvNoApps, AppCompatTextView tvSelectAll, AppCompatTextView yesBtn,
      View yesBtnBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.crossBtn = crossBtn;
    this.guideline = guideline;
    this.ivSearchClear = ivSearchClear;
    this.rvInstalledApps = rvInstalledApps;
    this.search = search;
    this.selectAppsLayout = selectAppsLayout;
    this.titleTv = titleTv;
    this.tvNoApps = tvNoApps;
    this.tvSelectAll = tvSelectAll;
    this.yesBtn = yesBtn;
    this.yesBtnBgView = yesBtnBgView;
  }

  /**
   * Adds the default component and keeps the caller's parent and attach flag.
   */
  @NonNull
  public static LayoutAppSelectionWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static LayoutAppSelectionWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppSelectionWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<LayoutAppSelectionWizardBinding>inflateInternal(inflater, R.layout.layout_app_selection_wizard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAppSelectionWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAppSelectionWizardBinding>inflateInternal(inflater, R.layout.layout_app_selection_wizard, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout, with the default component.
   */
  public static LayoutAppSelectionWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppSelectionWizardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (LayoutAppSelectionWizardBinding)bind(component, view, R.layout.layout_app_selection_wizard);
  }
}
