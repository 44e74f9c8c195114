/*
 * Exposes the six views of the item_search_block_news layout (two images, three text views and a
 * ConstraintLayout) and creates bindings for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default.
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

public abstract class ItemSearchBlockNewsBinding extends ViewDataBinding {
  /**
   * All six fields are final and are set once in the constructor, in the order of its parameters.
   */
  @NonNull
  public final AppCompatImageView bigImage;

  @NonNull
  public final ConstraintLayout newsLayout;

  @NonNull
  public final AppCompatTextView provider;

  @NonNull
  public final AppCompatImageView smallImage;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The view parameters come in alphabetical field order, so a subclass must pass its mapped slots
   * in this order rather than in layout order.
   */
  public ItemSearchBlockNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bigImage, ConstraintLayout newsLayout, AppCompatTextView provider,
      AppCompatImageView smallImage, AppCompatTextView time, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImage = bigImage;
    this.newsLayout = newsLayout;
    this.provider = provider;
    this.smallImage = smallImage;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemSearchBlockNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflateInternal(inflater,
    // item_search_block_news, parent, false, default component).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBlockNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, with no parent and attachToRoot set to false, so the caller must
    // add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockNewsBinding>inflateInternal(
        inflater,
        R.layout.item_search_block_news,
        root,
        attachToRoot,
        component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchBlockNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBlockNewsBinding>inflateInternal(
        inflater,
        R.layout.item_search_block_news,
        null,
        false,
        component);
  }

  public static ItemSearchBlockNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBlockNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's general result to this layout's binding type.
    return (ItemSearchBlockNewsBinding)bind(component, view, R.layout.item_search_block_news);
  }
}
