/*
 * Exposes the icon cell layout's three views as typed final fields and offers static ways to
 * obtain an instance. You can inflate the layout fresh or bind to a view already inflated from it.
 * Each inflate overload without a component fills in DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one, and only that overload calls
 * ViewDataBinding; bind follows the same pattern. The concrete instance comes from the library's
 * lookup for this layout, and callers then read the views directly from the fields.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class AppIconCellBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout androidCustomGridviewLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView iconLabel;

  /**
   * The views arrive already found and cast, so the fields are set once here and never change
   * afterward; _localFieldCount passes straight through to ViewDataBinding.
   */
  public AppIconCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout androidCustomGridviewLayout, ImageView iconImage, TextView iconLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.androidCustomGridviewLayout = androidCustomGridviewLayout;
    this.iconImage = iconImage;
    this.iconLabel = iconLabel;
  }

  @NonNull
  public static AppIconCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppIconCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppIconCellBinding>inflateInternal(inflater, R.layout.app_icon_cell, root, attachToRoot, component);
  }

  @NonNull
  public static AppIconCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppIconCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppIconCellBinding>inflateInternal(inflater, R.layout.app_icon_cell, null, false, component);
  }

  public static AppIconCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppIconCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppIconCellBinding)bind(component, view, R.layout.app_icon_cell);
  }
}
