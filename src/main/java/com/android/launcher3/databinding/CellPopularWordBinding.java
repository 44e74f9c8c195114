package com.android.launcher3.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.cell_popular_word, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class CellPopularWordBinding extends ViewDataBinding {
  public CellPopularWordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
