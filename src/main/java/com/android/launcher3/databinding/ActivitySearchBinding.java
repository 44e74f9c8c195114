/*
 * Gives typed access to the twenty non-root views of the search layout plus its root, stored as
 * public final fields. The constructor forwards the root and local field count to ViewDataBinding,
 * then stores each view. The concrete subclass provides those views cast from the mapped slots.
 * The types come from several libraries: CardView, RecyclerView, NestedScrollView and
 * ConstraintLayout from AndroidX, and ShimmerFrameLayout from the Facebook Shimmer library.
 */
package com.android.launcher3.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for R.layout.activity_search, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final CardView appBgCard;

  @NonNull
  public final CardView cardPopularWords;

  @NonNull
  public final CardView cardScreenOpenRecentSearch;

  @NonNull
  public final CardView cardSearchResults;

  @NonNull
  public final CardView cardTrendingTopics;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RelativeLayout etSearchLayout;

  @NonNull
  public final NestedScrollView headerLayout;

  /**
   * A FrameLayout subclass from the Shimmer library that draws a shimmer effect over its children.
   */
  @NonNull
  public final ShimmerFrameLayout hotWordsShimmerLayout;

  @NonNull
  public final ProgressBar loadMoreProgress;

  /**
   * parent is the layout's root view, not a container of it; the subclass passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvHomeBlocks;

  @NonNull
  public final RecyclerView rvPopularWords;

  @NonNull
  public final RecyclerView rvRecentSearches;

  @NonNull
  public final RecyclerView rvSearchApp;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final RecyclerView rvTrendingTopics;

  @NonNull
  public final AppCompatImageView searchCancel;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusBar;

  /**
   * The twenty-one view parameters follow the alphabetical field order, which differs from the
   * slot order; for example parent is the twelfth argument yet comes from slot 0. Keep this list
   * and the subclass call in step.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView appBgCard, CardView cardPopularWords, CardView cardScreenOpenRecentSearch,
      CardView cardSearchResults, CardView cardTrendingTopics, CardView cvSearch,
      AppCompatEditText etSearch, RelativeLayout etSearchLayout, NestedScrollView headerLayout,
      ShimmerFrameLayout hotWordsShimmerLayout, ProgressBar loadMoreProgress,
      ConstraintLayout parent, RecyclerView rvHomeBlocks, RecyclerView rvPopularWords,
      RecyclerView rvRecentSearches, RecyclerView rvSearchApp, RecyclerView rvSearchResults,
      RecyclerView rvTrendingTopics, AppCompatImageView searchCancel, LinearLayout searchLayout,
      View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBgCard = appBgCard;
    this.cardPopularWords = cardPopularWords;
    this.cardScreenOpenRecentSearch = cardScreenOpenRecentSearch;
    this.cardSearchResults = cardSearchResults;
    this.cardTrendingTopics = cardTrendingTopics;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.etSearchLayout = etSearchLayout;
    this.headerLayout = headerLayout;
    this.hotWordsShimmerLayout = hotWordsShimmerLayout;
    this.loadMoreProgress = loadMoreProgress;
    this.parent = parent;
    this.rvHomeBlocks = rvHomeBlocks;
    this.rvPopularWords = rvPopularWords;
    this.rvRecentSearches = rvRecentSearches;
    this.rvSearchApp = rvSearchApp;
    this.rvSearchResults = rvSearchResults;
    this.rvTrendingTopics = rvTrendingTopics;
    this.searchCancel = searchCancel;
    this.searchLayout = searchLayout;
    this.statusBar = statusBar;
  }
}
