/*
 * Gives typed access to the views of the cell_search_result layout through five public final
 * fields. Static factories either inflate that layout or wrap a view that is already inflated.
 * Each factory without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload calls ViewDataBinding's bind or
 * inflateInternal with R.layout.cell_search_result and casts the result to this type.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class CellSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final AppCompatTextView tvSuggestion;

  @NonNull
  public final View view;

  /**
   * Stores views the caller has already located. The fields are final, so a binding always refers
   * to the same view objects for its whole life.
   */
  public CellSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatImageView iconStart, ConstraintLayout searchLayout,
      AppCompatTextView tvSuggestion, View view) {
    // The superclass keeps the component, the root view and the count of observed fields, and the
    // fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconStart = iconStart;
    this.searchLayout = searchLayout;
    this.tvSuggestion = tvSuggestion;
    this.view = view;
  }

  public static CellSearchResultBinding bind(@NonNull View view) {
    // Passing the default component keeps one code path: this call and the explicit overload both
    // end in the same bind call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to this layout. The cast succeeds only if the library returns
    // a binding created for cell_search_result.
    return (CellSearchResultBinding)bind(component, view, R.layout.cell_search_result);
  }

  @Deprecated
  @NonNull
  public static CellSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated view is added to root depends on attachToRoot. Either way the binding
    // wraps the layout's top view.
    return (CellSearchResultBinding)inflateInternal(inflater, R.layout.cell_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, which the caller must add to
    // a hierarchy itself.
    return (CellSearchResultBinding)inflateInternal(inflater, R.layout.cell_search_result, null, false, component);
  }
}
