/*
 * Binds layout_shimmer_hot_words and exposes its CardView root and header placeholder view as
 * typed fields, which a subclass constructor sets once. Static bind wraps a tree that is already
 * inflated, and the inflate overloads create a new one. The overloads without a component fill in
 * DataBindingUtil's default and delegate, and each casts the ViewDataBinding result back to this
 * type.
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

import com.android.launcher3.R;

public abstract class LayoutShimmerHotWordsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPopularWords;

  @NonNull
  public final View tvHeader;

  /**
   * Both fields are assigned once here. The Impl passes the root card from slot 0 and the header
   * from slot 7.
   */
  public LayoutShimmerHotWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPopularWords, View tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPopularWords = cardPopularWords;
    this.tvHeader = tvHeader;
  }

  public static LayoutShimmerHotWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShimmerHotWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the layout_shimmer_hot_words id, so the view should come from that
    // layout.
    return (LayoutShimmerHotWordsBinding)bind(component, view, R.layout.layout_shimmer_hot_words);
  }

  @NonNull
  public static LayoutShimmerHotWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShimmerHotWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_shimmer_hot_words with the given parent and attach flag, then casts the
    // binding built for that layout id.
    return (LayoutShimmerHotWordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_shimmer_hot_words, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShimmerHotWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShimmerHotWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached and the caller
    // places its root.
    return (LayoutShimmerHotWordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_shimmer_hot_words, null, false, component);
  }
}
