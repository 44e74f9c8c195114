/*
 * Exposes the hotwords search block's parts from item_search_block_hotwords: an included
 * API-failure binding, a card, a list and a shimmer container. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. Where no component is given, they fill in DataBindingUtil's default
 * component.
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

public abstract class ItemSearchBlockHotwordsBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view: the ItemSearchBlockApiFailureBinding of the included
   * failure layout. The implementation forwards invalidation, the lifecycle owner and rebinds to
   * it.
   */
  @NonNull
  public final ItemSearchBlockApiFailureBinding apiFailureLayout;

  @NonNull
  public final CardView cvSearchHotwords;

  /**
   * The list under the hotwords card; the field keeps the name of its rv_search_history id.
   */
  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * _localFieldCount reaches ViewDataBinding unchanged. The implementation passes 1 for the
   * observed failure binding.
   */
  public ItemSearchBlockHotwordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSearchBlockApiFailureBinding apiFailureLayout,
      CardView cvSearchHotwords, RecyclerView rvSearchHistory, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiFailureLayout = apiFailureLayout;
    this.cvSearchHotwords = cvSearchHotwords;
    this.rvSearchHistory = rvSearchHistory;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ItemSearchBlockHotwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) becomes inflateInternal(inflater,
    // item_search_block_hotwords, parent, true, default component).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBlockHotwordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockHotwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockHotwordsBinding>inflateInternal(
        inflater,
        R.layout.item_search_block_hotwords,
        root,
        attachToRoot,
        component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockHotwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockHotwordsBinding>inflateInternal(
        inflater,
        R.layout.item_search_block_hotwords,
        null,
        false,
        component);
  }

  public static ItemSearchBlockHotwordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockHotwordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's general result to this layout's binding type.
    return (ItemSearchBlockHotwordsBinding)bind(component, view, R.layout.item_search_block_hotwords);
  }
}
