/*
 * Binding for the divider cell layout, which exposes no views, so callers use it only through
 * getRoot. The static inflate overloads create the layout, either under a parent or detached, and
 * bind attaches to an already inflated divider view. Overloads without a component supply
 * DataBindingUtil's default and forward to the deprecated ones, which call ViewDataBinding with
 * the layout resource.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class CellDividerBinding extends ViewDataBinding {
  public CellDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Ignores its extra int and behaves exactly like the three-argument constructor, so a subclass
   * can use either one.
   */
  public CellDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      int unused) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellDividerBinding>inflateInternal(inflater, R.layout.cell_divider, root, attachToRoot, component);
  }

  @NonNull
  public static CellDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with attachToRoot false returns a detached root that the caller must add to a
    // parent itself.
    return ViewDataBinding.<CellDividerBinding>inflateInternal(inflater, R.layout.cell_divider, null, false, component);
  }

  public static CellDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellDividerBinding)bind(component, view, R.layout.cell_divider);
  }
}
