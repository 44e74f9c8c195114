/*
 * Typed view holder for the item_search_block_shimmer_news_single layout, exposing the root
 * CardView, a ConstraintLayout and eight plain View fields for the placeholder parts. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the matching
 * overload. Those overloads then call inflateInternal or bind with this layout id. A subclass
 * resolves the views from the inflated tree and passes them to the constructor in parameter order.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ItemSearchBlockShimmerNewsSingleBinding extends ViewDataBinding {
  @NonNull
  public final View category;

  @NonNull
  public final ConstraintLayout clParentNews;

  @NonNull
  public final View cvImage;

  @NonNull
  public final View dot;

  /**
   * Root of the layout; the subclass passes slot 0 of its binding array here.
   */
  @NonNull
  public final CardView newsLayout;

  @NonNull
  public final View smallImage;

  @NonNull
  public final View time;

  @NonNull
  public final View title;

  @NonNull
  public final View titleOne;

  @NonNull
  public final View titleTwo;

  /**
   * Parameters come in alphabetical field order rather than layout order, and eight of them share
   * the type View. Because of that, a swapped argument still compiles and silently points a field
   * at the wrong view.
   */
  public ItemSearchBlockShimmerNewsSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View category, ConstraintLayout clParentNews, View cvImage, View dot,
      CardView newsLayout, View smallImage, View time, View title, View titleOne, View titleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.clParentNews = clParentNews;
    this.cvImage = cvImage;
    this.dot = dot;
    this.newsLayout = newsLayout;
    this.smallImage = smallImage;
    this.time = time;
    this.title = title;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
  }

  @NonNull
  public static ItemSearchBlockShimmerNewsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockShimmerNewsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are passed through unchanged; the layout id fixes which tree is
    // inflated.
    return ViewDataBinding.<ItemSearchBlockShimmerNewsSingleBinding>inflateInternal(inflater, R.layout.item_search_block_shimmer_news_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBlockShimmerNewsSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockShimmerNewsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning a detached tree.
    return ViewDataBinding.<ItemSearchBlockShimmerNewsSingleBinding>inflateInternal(inflater, R.layout.item_search_block_shimmer_news_single, null, false, component);
  }

  public static ItemSearchBlockShimmerNewsSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockShimmerNewsSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_search_block_shimmer_news_single.
    return (ItemSearchBlockShimmerNewsSingleBinding)bind(component, view, R.layout.item_search_block_shimmer_news_single);
  }
}
