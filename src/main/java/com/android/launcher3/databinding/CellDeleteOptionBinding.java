/*
 * Wraps the delete-option cell layout and exposes one view, popupMainView, as a final field.
 * Instances come from inflate, which builds the layout under an optional parent, or from bind,
 * which attaches to a view already inflated from that layout. In each case the overload without a
 * component fills in DataBindingUtil's default and forwards to the deprecated one, which hands the
 * layout resource to ViewDataBinding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class CellDeleteOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout popupMainView;

  /**
   * popupMainView is an inner view, not the root, so getRoot and this field return different
   * views.
   */
  public CellDeleteOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popupMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupMainView = popupMainView;
  }

  @NonNull
  public static CellDeleteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellDeleteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellDeleteOptionBinding>inflateInternal(inflater, R.layout.cell_delete_option, root, attachToRoot, component);
  }

  @NonNull
  public static CellDeleteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellDeleteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent with attachToRoot false, so the returned root stays detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<CellDeleteOptionBinding>inflateInternal(inflater, R.layout.cell_delete_option, null, false, component);
  }

  public static CellDeleteOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDeleteOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellDeleteOptionBinding)bind(component, view, R.layout.cell_delete_option);
  }
}
