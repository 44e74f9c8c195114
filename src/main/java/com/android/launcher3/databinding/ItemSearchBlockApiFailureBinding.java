/*
 * Gives typed access to the item_search_block_api_failure layout: a CardView root, a description
 * text and a reload text. Callers inflate it through an inflate overload or wrap an inflated root
 * with bind; overloads that lack a component argument use DataBindingUtil's default component. The
 * constructor keeps the three views in final fields for the binding's lifetime.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ItemSearchBlockApiFailureBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvApiFailureLayout;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView reload;

  /**
   * The implementation passes the root CardView as cvApiFailureLayout and the two texts as desc
   * and reload, in that order.
   */
  public ItemSearchBlockApiFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvApiFailureLayout, AppCompatTextView desc,
      AppCompatTextView reload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvApiFailureLayout = cvApiFailureLayout;
    this.desc = desc;
    this.reload = reload;
  }

  /**
   * Expects the root of an inflated item_search_block_api_failure layout.
   */
  public static ItemSearchBlockApiFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBlockApiFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockApiFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast narrows the general
    // result.
    return (ItemSearchBlockApiFailureBinding)bind(component, view, R.layout.item_search_block_api_failure);
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockApiFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the card to it.
    return ViewDataBinding.<ItemSearchBlockApiFailureBinding>inflateInternal(inflater, R.layout.item_search_block_api_failure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBlockApiFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBlockApiFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached card with no parent params; the caller must add it to a view tree.
    return ViewDataBinding.<ItemSearchBlockApiFailureBinding>inflateInternal(inflater, R.layout.item_search_block_api_failure, null, false, component);
  }
}
