package com.android.launcher3.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.cell_news_large, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class CellNewsLargeBinding extends ViewDataBinding {
  public CellNewsLargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
