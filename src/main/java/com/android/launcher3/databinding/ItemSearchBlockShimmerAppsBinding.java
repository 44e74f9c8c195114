/*
 * Typed view holder for the item_search_block_shimmer_apps layout, exposing its single id-carrying
 * LinearLayout as a final field. The inflate overloads go through ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads wrap a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. A subclass finds the view in the inflated tree and hands it to the constructor.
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

public abstract class ItemSearchBlockShimmerAppsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout androidCustomGridviewLayout;

  /**
   * The root view and local field count go to ViewDataBinding; the layout field is stored exactly
   * as the subclass supplies it.
   */
  public ItemSearchBlockShimmerAppsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout androidCustomGridviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.androidCustomGridviewLayout = androidCustomGridviewLayout;
  }

  @NonNull
  public static ItemSearchBlockShimmerAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockShimmerAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockShimmerAppsBinding>inflateInternal(inflater, R.layout.item_search_block_shimmer_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBlockShimmerAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockShimmerAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root and
    // must add it to a container itself.
    return ViewDataBinding.<ItemSearchBlockShimmerAppsBinding>inflateInternal(inflater, R.layout.item_search_block_shimmer_apps, null, false, component);
  }

  public static ItemSearchBlockShimmerAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockShimmerAppsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_search_block_shimmer_apps, since the
    // lookup is keyed by that layout id.
    return (ItemSearchBlockShimmerAppsBinding)bind(component, view, R.layout.item_search_block_shimmer_apps);
  }
}
