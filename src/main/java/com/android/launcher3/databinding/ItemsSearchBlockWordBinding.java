/*
 * Typed view holder for the items_search_block_word layout, exposing the root ConstraintLayout and
 * four plain View fields. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), and the others inflate or bind with this layout id. The
 * words card layout also includes this layout several times, and each included copy gets its own
 * binding of this type.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ItemsSearchBlockWordBinding extends ViewDataBinding {
  @NonNull
  public final View icon;

  @NonNull
  public final View iconStart;

  /**
   * Root of the layout; the subclass passes slot 0 of its binding array here.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final View tvSuggestion;

  @NonNull
  public final View view;

  /**
   * Parameters follow alphabetical field order. Four of them are plain Views, so a swapped
   * argument compiles and binds a field to the wrong view.
   */
  public ItemsSearchBlockWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icon, View iconStart, ConstraintLayout searchLayout, View tvSuggestion, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconStart = iconStart;
    this.searchLayout = searchLayout;
    this.tvSuggestion = tvSuggestion;
    this.view = view;
  }

  @NonNull
  public static ItemsSearchBlockWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsSearchBlockWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ItemsSearchBlockWordBinding>inflateInternal(inflater, R.layout.items_search_block_word, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsSearchBlockWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsSearchBlockWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ItemsSearchBlockWordBinding>inflateInternal(inflater, R.layout.items_search_block_word, null, false, component);
  }

  public static ItemsSearchBlockWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsSearchBlockWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from items_search_block_word.
    return (ItemsSearchBlockWordBinding)bind(component, view, R.layout.items_search_block_word);
  }
}
