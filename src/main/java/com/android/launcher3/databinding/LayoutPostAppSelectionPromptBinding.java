package com.android.launcher3.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.layout_post_app_selection_prompt, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class LayoutPostAppSelectionPromptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView okayBtn;

  @NonNull
  public final CardView promptCardView;

  @NonNull
  public final AppCompatTextView titleTv;

  public LayoutPostAppSelectionPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView okayBtn, CardView promptCardView,
      AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okayBtn = okayBtn;
    this.promptCardView = promptCardView;
    this.titleTv = titleTv;
  }
}
