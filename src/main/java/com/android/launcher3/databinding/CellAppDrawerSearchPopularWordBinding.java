/*
 * Holds the popular-word search cell's icon and two text views as typed final fields and offers
 * static factories for an instance. inflate creates the views from the layout, either attached to
 * a given parent or, in the one-argument form, with no parent and not attached. bind wraps a view
 * tree that already came from this layout. The overloads without a component supply
 * DataBindingUtil's default one and delegate to the deprecated overloads, which pass the layout
 * resource to ViewDataBinding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class CellAppDrawerSearchPopularWordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvHintBottom;

  @NonNull
  public final AppCompatTextView tvPopularWord;

  /**
   * Parameter order differs from the layout's index order: the subclass passes the view at index 3
   * as tvHintBottom and index 2 as tvPopularWord. Match arguments by name, not by their position
   * in the layout.
   */
  public CellAppDrawerSearchPopularWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatTextView tvHintBottom, AppCompatTextView tvPopularWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvHintBottom = tvHintBottom;
    this.tvPopularWord = tvPopularWord;
  }

  @NonNull
  public static CellAppDrawerSearchPopularWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellAppDrawerSearchPopularWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellAppDrawerSearchPopularWordBinding>inflateInternal(inflater, R.layout.cell_app_drawer_search_popular_word, root, attachToRoot, component);
  }

  @NonNull
  public static CellAppDrawerSearchPopularWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellAppDrawerSearchPopularWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellAppDrawerSearchPopularWordBinding>inflateInternal(inflater, R.layout.cell_app_drawer_search_popular_word, null, false, component);
  }

  public static CellAppDrawerSearchPopularWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAppDrawerSearchPopularWordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellAppDrawerSearchPopularWordBinding)bind(component, view, R.layout.cell_app_drawer_search_popular_word);
  }
}
