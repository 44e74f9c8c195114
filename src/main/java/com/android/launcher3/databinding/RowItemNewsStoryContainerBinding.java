/*
 * Binds row_item_news_story_container and exposes its FrameLayout, storyContainer, as a typed
 * field that a subclass constructor sets once. Views enter either through bind, for a tree already
 * inflated from that layout, or through the inflate overloads. The variants without a component
 * substitute DataBindingUtil's default and delegate, and each casts the ViewDataBinding result
 * back to this type.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class RowItemNewsStoryContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout storyContainer;

  /**
   * The Impl passes the FrameLayout from binding slot 1, and the root card stays private to the
   * Impl.
   */
  public RowItemNewsStoryContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout storyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyContainer = storyContainer;
  }

  public static RowItemNewsStoryContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemNewsStoryContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the row_item_news_story_container layout id, so the view should
    // come from that layout.
    return (RowItemNewsStoryContainerBinding)bind(component, view, R.layout.row_item_news_story_container);
  }

  @NonNull
  public static RowItemNewsStoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemNewsStoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass through unchanged.
    return (RowItemNewsStoryContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_news_story_container, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemNewsStoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemNewsStoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root.
    return (RowItemNewsStoryContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_news_story_container, null, false, component);
  }
}
