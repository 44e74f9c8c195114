package com.android.launcher3.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_feedback_thank_you_item, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class ViewFeedbackThankYouItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  public ViewFeedbackThankYouItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }
}
