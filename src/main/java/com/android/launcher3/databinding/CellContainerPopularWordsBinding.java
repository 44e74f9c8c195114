/*
 * Gives typed access to the popular-words container: its root ConstraintLayout, a header text view
 * and the RecyclerView that holds the words. Static inflate overloads build the layout either
 * under a given parent or parentless and detached. bind adopts a view tree already inflated from
 * the same layout. Each convenience overload supplies DataBindingUtil's default component and
 * forwards to its deprecated counterpart, where ViewDataBinding does the work and returns the
 * concrete subclass.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

public abstract class CellContainerPopularWordsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopularWordContainer;

  @NonNull
  public final RecyclerView rvPopularWords;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * The root layout itself is exposed as clPopularWordContainer, so callers can reach the
   * container without going through getRoot. The RecyclerView is only exposed here; no adapter or
   * layout manager is set on it.
   */
  public CellContainerPopularWordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPopularWordContainer, RecyclerView rvPopularWords,
      AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopularWordContainer = clPopularWordContainer;
    this.rvPopularWords = rvPopularWords;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static CellContainerPopularWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContainerPopularWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellContainerPopularWordsBinding>inflateInternal(inflater, R.layout.cell_container_popular_words, root, attachToRoot, component);
  }

  @NonNull
  public static CellContainerPopularWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that depend on a parent are not applied, and
    // the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContainerPopularWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellContainerPopularWordsBinding>inflateInternal(inflater, R.layout.cell_container_popular_words, null, false, component);
  }

  public static CellContainerPopularWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContainerPopularWordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellContainerPopularWordsBinding)bind(component, view, R.layout.cell_container_popular_words);
  }
}
