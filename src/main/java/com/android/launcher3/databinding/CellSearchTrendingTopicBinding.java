/*
 * Gives typed access to the cell_search_trending_topic layout through four final view fields.
 * Static inflate and bind factories are the only entry points. Each overload without a component
 * argument substitutes DataBindingUtil's default component and delegates to the overload that
 * takes one. That overload calls ViewDataBinding with R.layout.cell_search_trending_topic and
 * casts the returned binding to this class.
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

public abstract class CellSearchTrendingTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView trendingIcon;

  @NonNull
  public final ConstraintLayout trendingTopic;

  @NonNull
  public final AppCompatTextView tvTopic;

  /**
   * Receives views already found by the caller. The final fields cannot be reassigned later.
   */
  public CellSearchTrendingTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatImageView trendingIcon,
      ConstraintLayout trendingTopic, AppCompatTextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.trendingIcon = trendingIcon;
    this.trendingTopic = trendingTopic;
    this.tvTopic = tvTopic;
  }

  public static CellSearchTrendingTopicBinding bind(@NonNull View view) {
    // Both bind overloads reach the same library call, which differs only in the component passed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSearchTrendingTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchTrendingTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (CellSearchTrendingTopicBinding)bind(component, view, R.layout.cell_search_trending_topic);
  }

  @Deprecated
  @NonNull
  public static CellSearchTrendingTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. The binding wraps the layout's
    // top view either way.
    return (CellSearchTrendingTopicBinding)inflateInternal(inflater, R.layout.cell_search_trending_topic, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchTrendingTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSearchTrendingTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, which the caller must attach
    // itself.
    return (CellSearchTrendingTopicBinding)inflateInternal(inflater, R.layout.cell_search_trending_topic, null, false, component);
  }
}
