/*
 * Wraps the item_search_block_ad layout, whose root is a single FrameLayout exposed as
 * adContainer. The inflate overloads create the layout and the bind overloads attach to an
 * existing root; those without a component argument pass DataBindingUtil's default component to
 * the full form.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ItemSearchBlockAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  public ItemSearchBlockAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is the layout's root, so this field and the binding's root view refer to the
    // same FrameLayout.
    this.adContainer = adContainer;
  }

  /**
   * Expects the root of an inflated item_search_block_ad layout and uses the default component.
   */
  public static ItemSearchBlockAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBlockAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's lookup by layout id and narrows its result to this type.
    return (ItemSearchBlockAdBinding)bind(component, view, R.layout.item_search_block_ad);
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot true, the FrameLayout is added to root before it is
    // returned.
    return ViewDataBinding.<ItemSearchBlockAdBinding>inflateInternal(inflater, R.layout.item_search_block_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBlockAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller receives a detached FrameLayout.
    return ViewDataBinding.<ItemSearchBlockAdBinding>inflateInternal(inflater, R.layout.item_search_block_ad, null, false, component);
  }
}
