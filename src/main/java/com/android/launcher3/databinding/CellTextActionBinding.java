/*
 * Gives typed access to the cell_text_action layout. It holds two panels of linear layouts, three
 * image buttons and two text views as public final fields. Every static factory ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.cell_text_action. Overloads without a
 * component argument first fetch DataBindingUtil's default component. The returned binding is cast
 * to this type, so the library must have produced a binding for this layout.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class CellTextActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCopy;

  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final LinearLayout textPanel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUrl;

  /**
   * The three AppCompatImageView arguments come first and share a type, so swapping two of them
   * would still compile. Callers must pass them in declared order.
   */
  public CellTextActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCopy, AppCompatImageView btnEdit, AppCompatImageView btnShare,
      LinearLayout buttonPanel, LinearLayout textPanel, AppCompatTextView tvTitle,
      AppCompatTextView tvUrl) {
    // The superclass records the component, the root and the number of observed fields before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.buttonPanel = buttonPanel;
    this.textPanel = textPanel;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
  }

  public static CellTextActionBinding bind(@NonNull View view) {
    // Both bind overloads end in the same library call, with the default component here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTextActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTextActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keys the lookup, and the cast fails if the view was bound for another layout.
    return (CellTextActionBinding)bind(component, view, R.layout.cell_text_action);
  }

  @Deprecated
  @NonNull
  public static CellTextActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether root gets the new view as a child. The binding covers the
    // layout's top view either way.
    return (CellTextActionBinding)inflateInternal(inflater, R.layout.cell_text_action, root, attachToRoot, component);
  }

  @NonNull
  public static CellTextActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTextActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, which the caller must add to a
    // hierarchy.
    return (CellTextActionBinding)inflateInternal(inflater, R.layout.cell_text_action, null, false, component);
  }
}
