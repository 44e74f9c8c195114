package com.android.launcher3.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_inapp_feedback_item, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class ViewInappFeedbackItemBinding extends ViewDataBinding {
  public ViewInappFeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
