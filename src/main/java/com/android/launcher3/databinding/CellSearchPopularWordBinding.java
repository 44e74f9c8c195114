/*
 * Gives typed access to five views of the popular-word search cell, and one static method that
 * inflates the layout and returns its binding. A concrete subclass finds the views in the inflated
 * tree and hands them to the constructor. The fields are final, so each reference stays fixed for
 * the binding's life. Callers read views from these fields instead of searching the tree by id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding for R.layout.cell_search_popular_word, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class CellSearchPopularWordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout popularWord;

  @NonNull
  public final AppCompatImageView trendingIcon;

  @NonNull
  public final AppCompatTextView tvPopularWord;

  @NonNull
  public final View view;

  /**
   * The subclass supplies each view already located; _localFieldCount goes to ViewDataBinding
   * unchanged and sets how many observable fields it tracks.
   */
  public CellSearchPopularWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, ConstraintLayout popularWord, AppCompatImageView trendingIcon,
      AppCompatTextView tvPopularWord, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.popularWord = popularWord;
    this.trendingIcon = trendingIcon;
    this.tvPopularWord = tvPopularWord;
    this.view = view;
  }

  @NonNull
  public static CellSearchPopularWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to ViewDataBinding.inflateInternal with the default DataBindingComponent; root and
    // attachToRoot follow LayoutInflater rules, so a null root with attachToRoot false returns a
    // view attached to no parent.
    return (CellSearchPopularWordBinding)inflateInternal(inflater, R.layout.cell_search_popular_word, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
