/*
 * Exposes the single SearchBlockFlavourView of the item_search_block_flavour layout and creates
 * bindings for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and both bind overloads end in ViewDataBinding.bind. The overloads that take no component
 * pass DataBindingUtil's default component.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.android.launcher.search.variant.SearchBlockFlavourView;

import com.android.launcher3.R;

public abstract class ItemSearchBlockFlavourBinding extends ViewDataBinding {
  /**
   * Root view of the layout, assigned once by the constructor from the implementation's mapped
   * views.
   */
  @NonNull
  public final SearchBlockFlavourView flavourView;

  public ItemSearchBlockFlavourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchBlockFlavourView flavourView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flavourView = flavourView;
  }

  @NonNull
  public static ItemSearchBlockFlavourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) becomes inflateInternal(inflater,
    // item_search_block_flavour, parent, true, default component).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBlockFlavourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot set to false, so the view comes back detached
    // and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockFlavourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockFlavourBinding>inflateInternal(
        inflater,
        R.layout.item_search_block_flavour,
        root,
        attachToRoot,
        component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockFlavourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockFlavourBinding>inflateInternal(
        inflater,
        R.layout.item_search_block_flavour,
        null,
        false,
        component);
  }

  public static ItemSearchBlockFlavourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockFlavourBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected three-argument bind and casts its general ViewDataBinding
    // result to this type.
    return (ItemSearchBlockFlavourBinding)bind(component, view, R.layout.item_search_block_flavour);
  }
}
