/*
 * Binds the views of layout_shimmer_hot_word. It holds typed references to four plain placeholder
 * views and their ConstraintLayout, which a subclass constructor fills in once. The static bind
 * and inflate methods are the entry points. Each overload without a component passes
 * DataBindingUtil's default component to the matching overload that takes one. That overload
 * either wraps an existing view tree through ViewDataBinding.bind or inflates a new one through
 * inflateInternal, then casts the result to this type.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class LayoutShimmerHotWordBinding extends ViewDataBinding {
  @NonNull
  public final View icon;

  @NonNull
  public final View iconStart;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final View tvSuggestion;

  @NonNull
  public final View view;

  /**
   * The Impl subclass passes these views in parameter order icon, iconStart, searchLayout,
   * tvSuggestion, view, and each final field is assigned exactly once here.
   */
  public LayoutShimmerHotWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icon, View iconStart, ConstraintLayout searchLayout, View tvSuggestion, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconStart = iconStart;
    this.searchLayout = searchLayout;
    this.tvSuggestion = tvSuggestion;
    this.view = view;
  }

  public static LayoutShimmerHotWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShimmerHotWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved for the layout id given here, so the cast expects a view tree that
    // came from layout_shimmer_hot_word.
    return (LayoutShimmerHotWordBinding)bind(component, view, R.layout.layout_shimmer_hot_word);
  }

  @NonNull
  public static LayoutShimmerHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShimmerHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass through unchanged, together with this layout's id.
    return (LayoutShimmerHotWordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_shimmer_hot_word, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShimmerHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShimmerHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back detached, and the
    // caller must add its root to a parent.
    return (LayoutShimmerHotWordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_shimmer_hot_word, null, false, component);
  }
}
