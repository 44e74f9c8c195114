package com.android.launcher3.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_help, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtnIv;

  @NonNull
  public final AppCompatButton btnContactUs;

  @NonNull
  public final RecyclerView rvHelpSupportList;

  public ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtnIv, AppCompatButton btnContactUs, RecyclerView rvHelpSupportList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtnIv = backBtnIv;
    this.btnContactUs = btnContactUs;
    this.rvHelpSupportList = rvHelpSupportList;
  }
}
