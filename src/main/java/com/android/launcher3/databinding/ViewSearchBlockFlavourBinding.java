/*
 * Declares the binding type for the search block flavour layout, exposing its included bible and
 * API failure bindings and its shimmer container as public final fields. The inflate overloads
 * without a component pass the default component to the ones that take one, and those inflate the
 * layout resource through the base class; bind works the same way for a view that already exists.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ViewSearchBlockFlavourBinding extends ViewDataBinding {
  @NonNull
  public final ItemSearchBlockApiFailureBinding apiFailureLayout;

  @NonNull
  public final ItemSearchBlockBibleBinding bibleLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Meant for the concrete binding's constructor, which passes the views already pulled out of the
   * inflated layout; the field count tells the base class how many observed fields to track.
   */
  public ViewSearchBlockFlavourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSearchBlockApiFailureBinding apiFailureLayout,
      ItemSearchBlockBibleBinding bibleLayout, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiFailureLayout = apiFailureLayout;
    this.bibleLayout = bibleLayout;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ViewSearchBlockFlavourBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a layout that is not attached to a parent, since the delegate passes a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchBlockFlavourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBlockFlavourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the generic call casts the
    // result to this type.
    return ViewDataBinding.<ViewSearchBlockFlavourBinding>inflateInternal(inflater, R.layout.view_search_block_flavour, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSearchBlockFlavourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchBlockFlavourBinding>inflateInternal(inflater, R.layout.view_search_block_flavour, null, false, component);
  }

  public static ViewSearchBlockFlavourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchBlockFlavourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource.
    return (ViewSearchBlockFlavourBinding)bind(component, view, R.layout.view_search_block_flavour);
  }
}
