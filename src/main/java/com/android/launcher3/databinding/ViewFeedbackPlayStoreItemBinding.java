package com.android.launcher3.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_feedback_play_store_item, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class ViewFeedbackPlayStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvLeavePlaystoreRating;

  public ViewFeedbackPlayStoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView title, AppCompatTextView tvLeavePlaystoreRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvLeavePlaystoreRating = tvLeavePlaystoreRating;
  }
}
