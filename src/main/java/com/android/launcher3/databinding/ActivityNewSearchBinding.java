/*
 * Gives typed access to the views of the activity_new_search layout through one public final field
 * per view, each set once by the constructor. Static factories either inflate the layout or bind a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_new_search, and the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). ActivityNewSearchBindingImpl is the
 * subclass that pulls the views out of its mapped binding array and passes them here.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract so that callers depend only on the view fields, while the subclass keeps the dirty
 * tracking and rebinding.
 */
public abstract class ActivityNewSearchBinding extends ViewDataBinding {

  public final CardView appBgCard;

  /**
   * A ConstraintLayout Barrier takes no space of its own and only positions its siblings against
   * the edge of the views it references, so it has no content to set.
   */
  public final Barrier appBgCardTop;

  public final CardView cardPopularWords;

  public final CardView cardScreenOpenRecentSearch;

  public final CardView cardSearchResults;

  public final CardView cardTrendingTopics;

  public final ConstraintLayout clParentSearchActivity;

  public final AppCompatEditText etSearch;

  public final NestedScrollView headerLayout;

  /**
   * Shimmer container that wraps the included hot-words placeholder layout; the subclass keeps
   * that included binding in a separate field.
   */
  public final ShimmerFrameLayout hotWordsShimmerLayout;

  public final ProgressBar loadMoreProgress;

  public final RecyclerView rvPopularWords;

  public final RecyclerView rvRecentSearches;

  public final RecyclerView rvSearchApp;

  public final RecyclerView rvSearchResults;

  public final RecyclerView rvTrendingTopics;

  public final AppCompatImageView searchCancel;

  public final RelativeLayout searchView;

  /**
   * Assigns each view exactly once. _localFieldCount goes to the base class as the number of
   * observed local fields; the shown subclass passes 0.
   */
  public ActivityNewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView appBgCard, Barrier appBgCardTop, CardView cardPopularWords,
      CardView cardScreenOpenRecentSearch, CardView cardSearchResults, CardView cardTrendingTopics,
      ConstraintLayout clParentSearchActivity, AppCompatEditText etSearch,
      NestedScrollView headerLayout, ShimmerFrameLayout hotWordsShimmerLayout,
      ProgressBar loadMoreProgress, RecyclerView rvPopularWords, RecyclerView rvRecentSearches,
      RecyclerView rvSearchApp, RecyclerView rvSearchResults, RecyclerView rvTrendingTopics,
      AppCompatImageView searchCancel, RelativeLayout searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBgCard = appBgCard;
    this.appBgCardTop = appBgCardTop;
    this.cardPopularWords = cardPopularWords;
    this.cardScreenOpenRecentSearch = cardScreenOpenRecentSearch;
    this.cardSearchResults = cardSearchResults;
    this.cardTrendingTopics = cardTrendingTopics;
    this.clParentSearchActivity = clParentSearchActivity;
    this.etSearch = etSearch;
    this.headerLayout = headerLayout;
    this.hotWordsShimmerLayout = hotWordsShimmerLayout;
    this.loadMoreProgress = loadMoreProgress;
    this.rvPopularWords = rvPopularWords;
    this.rvRecentSearches = rvRecentSearches;
    this.rvSearchApp = rvSearchApp;
    this.rvSearchResults = rvSearchResults;
    this.rvTrendingTopics = rvTrendingTopics;
    this.searchCancel = searchCancel;
    this.searchView = searchView;
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the null root and false attachToRoot are passed on. The
    // caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSearchBinding>inflateInternal(inflater, R.layout.activity_new_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSearchBinding>inflateInternal(inflater, R.layout.activity_new_search, root, attachToRoot, component);
  }

  public static ActivityNewSearchBinding bind(@NonNull View view) {
    // The view must come from activity_new_search, because bind resolves the binding by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic ViewDataBinding result to this type.
    return (ActivityNewSearchBinding)bind(component, view, R.layout.activity_new_search);
  }
}
