/*
 * Binding for the news header cell, exposing two text views, clear and tvHeader, plus a bindable
 * header title. Static inflate and bind overloads obtain an instance, delegating from the
 * default-component forms to deprecated ones that call ViewDataBinding with the layout resource.
 * The title is written only through the abstract setHeaderTitle, which is left to a concrete
 * subclass, and read back through getHeaderTitle.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class CellNewsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clear;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * Protected so the concrete setter can store the title; it stays null until something assigns
   * it.
   */
  @Bindable
  protected String mHeaderTitle;

  public CellNewsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clear, AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static CellNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNewsHeaderBinding>inflateInternal(inflater, R.layout.cell_news_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellNewsHeaderBinding>inflateInternal(inflater, R.layout.cell_news_header, null, false, component);
  }

  public static CellNewsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNewsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellNewsHeaderBinding)bind(component, view, R.layout.cell_news_header);
  }

  /**
   * Abstract, so whether the title is stored in mHeaderTitle and when the text view updates both
   * depend on the concrete subclass.
   */
  public abstract void setHeaderTitle(@Nullable String HeaderTitle);

  @Nullable
  public final String getHeaderTitle() {
    return mHeaderTitle;
  }
}
