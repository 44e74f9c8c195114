/*
 * Abstract binding for the fragment_app_categorization layout. Besides a RecyclerView, it exposes
 * child bindings for four included layouts; two of them, folderTypeItem and tabTypeItem, are
 * separate instances of AppCategorizationTypeItemBinding. All five fields are set once by the
 * constructor. The static inflate and bind overloads default the component and forward to the
 * deprecated variants, which pass the layout id to ViewDataBinding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

public abstract class FragmentAppCategorizationBinding extends ViewDataBinding {
  @NonNull
  public final AppCategorizationEnableToggleBinding enableToggle;

  @NonNull
  public final AppCategorizationTypeItemBinding folderTypeItem;

  /**
   * A view that belongs to the layout itself rather than to one of its includes.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SettingsCategoryV2Binding styleHeader;

  @NonNull
  public final AppCategorizationTypeItemBinding tabTypeItem;

  /**
   * Child bindings arrive already created for their included layouts, and the subclass registers
   * them as contained bindings after this call.
   */
  public FragmentAppCategorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCategorizationEnableToggleBinding enableToggle,
      AppCategorizationTypeItemBinding folderTypeItem, RecyclerView recyclerView,
      SettingsCategoryV2Binding styleHeader, AppCategorizationTypeItemBinding tabTypeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableToggle = enableToggle;
    this.folderTypeItem = folderTypeItem;
    this.recyclerView = recyclerView;
    this.styleHeader = styleHeader;
    this.tabTypeItem = tabTypeItem;
  }

  @NonNull
  public static FragmentAppCategorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppCategorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppCategorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppCategorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library instantiates; inflating with
    // attachToRoot true also adds the tree to root.
    return ViewDataBinding.<FragmentAppCategorizationBinding>inflateInternal(inflater, R.layout.fragment_app_categorization, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAppCategorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppCategorizationBinding>inflateInternal(inflater, R.layout.fragment_app_categorization, null, false, component);
  }

  @Deprecated
  public static FragmentAppCategorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_app_categorization.
    return (FragmentAppCategorizationBinding)bind(component, view, R.layout.fragment_app_categorization);
  }
}
