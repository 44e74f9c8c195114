/*
 * Exposes the history search block's card, list and shimmer views from item_search_block_history
 * and creates bindings for that layout. All the inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. The overloads that take no component pass DataBindingUtil's default.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ItemSearchBlockHistoryBinding extends ViewDataBinding {
  /**
   * Card that holds the history list. The field is final and is set once by the constructor.
   */
  @NonNull
  public final CardView cvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchHistory;

  /**
   * Shimmer container, which in the implementation also hosts the included words layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The implementation passes 0 because it
   * observes nothing.
   */
  public ItemSearchBlockHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSearchHistory, RecyclerView rvSearchHistory, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearchHistory = cvSearchHistory;
    this.rvSearchHistory = rvSearchHistory;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ItemSearchBlockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflateInternal(inflater,
    // item_search_block_history, parent, false, default component).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBlockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockHistoryBinding>inflateInternal(
        inflater,
        R.layout.item_search_block_history,
        root,
        attachToRoot,
        component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockHistoryBinding>inflateInternal(
        inflater,
        R.layout.item_search_block_history,
        null,
        false,
        component);
  }

  public static ItemSearchBlockHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's general result to this layout's binding type.
    return (ItemSearchBlockHistoryBinding)bind(component, view, R.layout.item_search_block_history);
  }
}
