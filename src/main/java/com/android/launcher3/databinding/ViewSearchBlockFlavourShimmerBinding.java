/*
 * Declares the binding type for the shimmer placeholder layout, whose only named view is an image.
 * The inflate and bind overloads mirror each other. Those without a component use the default
 * component and delegate, while those that take a component inflate or bind this layout resource
 * through the base class and cast the result.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ViewSearchBlockFlavourShimmerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * The concrete binding passes in the image it found while mapping the inflated tree.
   */
  public ViewSearchBlockFlavourShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ViewSearchBlockFlavourShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchBlockFlavourShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBlockFlavourShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the inflated layout and the caller adds the
    // view.
    return ViewDataBinding.<ViewSearchBlockFlavourShimmerBinding>inflateInternal(inflater, R.layout.view_search_block_flavour_shimmer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSearchBlockFlavourShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root view is not attached anywhere yet.
    return ViewDataBinding.<ViewSearchBlockFlavourShimmerBinding>inflateInternal(inflater, R.layout.view_search_block_flavour_shimmer, null, false, component);
  }

  public static ViewSearchBlockFlavourShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchBlockFlavourShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource.
    return (ViewSearchBlockFlavourShimmerBinding)bind(component, view, R.layout.view_search_block_flavour_shimmer);
  }
}
