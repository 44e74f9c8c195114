/*
 * Abstract data-binding base for the app search screen. It holds final references to the screen's
 * views that have ids; a generated subclass fills them from the inflated layout's mapped views and
 * passes them up through the constructor. Callers read these fields directly instead of calling
 * findViewById.
 */
package com.android.launcher3.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_app_search, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class ActivityAppSearchBinding extends ViewDataBinding {
  @NonNull
  public final CardView appSuggestionCard;

  @NonNull
  public final AppCompatEditText etLocation;

  @NonNull
  public final CardView etLocationCard;

  @NonNull
  public final Group group2;

  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final RecyclerView rvSuggestion;

  @NonNull
  public final AppCompatTextView searchMore;

  @NonNull
  public final NestedScrollView searchScrollView;

  @NonNull
  public final AppCompatTextView tvShowMore;

  @NonNull
  public final CardView suggestionsCard;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The views arrive from the subclass already cast and in this parameter order. Swapping two
   * arguments of the same type, such as the two RecyclerViews, would still compile but bind the
   * wrong view.
   */
  public ActivityAppSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView appSuggestionCard, AppCompatEditText etLocation, CardView etLocationCard,
      Group group2, RecyclerView rvApps, RecyclerView rvSuggestion, AppCompatTextView searchMore,
      NestedScrollView searchScrollView, AppCompatTextView tvShowMore, CardView suggestionsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSuggestionCard = appSuggestionCard;
    this.etLocation = etLocation;
    this.etLocationCard = etLocationCard;
    this.group2 = group2;
    this.rvApps = rvApps;
    this.rvSuggestion = rvSuggestion;
    this.searchMore = searchMore;
    this.searchScrollView = searchScrollView;
    this.tvShowMore = tvShowMore;
    this.suggestionsCard = suggestionsCard;
    // The root is cast to ConstraintLayout, so a layout whose root is another type throws
    // ClassCastException here.
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) _root;
  }
}
