package com.android.launcher3.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_help_detail, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class ActivityHelpDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtnIv;

  @NonNull
  public final LinearLayout container;

  public ActivityHelpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtnIv, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtnIv = backBtnIv;
    this.container = container;
  }
}
