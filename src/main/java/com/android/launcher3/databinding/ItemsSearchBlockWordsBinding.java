/*
 * Typed view holder for the items_search_block_words layout, exposing the root CardView and a
 * header view. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), and the others inflate or bind with this layout id. The
 * word rows inside the card are held only by the subclass, not by this class.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ItemsSearchBlockWordsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPopularWords;

  @NonNull
  public final View tvHeader;

  /**
   * Takes the card and header in alphabetical order; the subclass passes slot 0 and slot 7 of its
   * binding array here.
   */
  public ItemsSearchBlockWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPopularWords, View tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPopularWords = cardPopularWords;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ItemsSearchBlockWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsSearchBlockWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ItemsSearchBlockWordsBinding>inflateInternal(inflater, R.layout.items_search_block_words, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsSearchBlockWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsSearchBlockWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning a detached card.
    return ViewDataBinding.<ItemsSearchBlockWordsBinding>inflateInternal(inflater, R.layout.items_search_block_words, null, false, component);
  }

  public static ItemsSearchBlockWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsSearchBlockWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from items_search_block_words.
    return (ItemsSearchBlockWordsBinding)bind(component, view, R.layout.items_search_block_words);
  }
}
