/*
 * Binds perm_request_dialog and gives typed access to two image views and two text views, which a
 * subclass constructor fills in once. Callers either bind a view that is already inflated or
 * inflate the layout through the static methods. Overloads without a component substitute
 * DataBindingUtil's default component and delegate to the versions that take one. Those versions
 * call into ViewDataBinding with the perm_request_dialog layout id and cast the result.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class PermRequestDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView textExplanation;

  /**
   * The Impl supplies icon, iconInfo, message and textExplanation from binding slots 1, 3, 2 and
   * 4, in that parameter order.
   */
  public PermRequestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView iconInfo, TextView message, TextView textExplanation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconInfo = iconInfo;
    this.message = message;
    this.textExplanation = textExplanation;
  }

  public static PermRequestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermRequestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the perm_request_dialog layout id, so the view should come from
    // that layout.
    return (PermRequestDialogBinding)bind(component, view, R.layout.perm_request_dialog);
  }

  @NonNull
  public static PermRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass through unchanged, together with this layout's id.
    return (PermRequestDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.perm_request_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PermRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the returned root itself.
    return (PermRequestDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.perm_request_dialog, null, false, component);
  }
}
