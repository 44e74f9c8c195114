package com.android.launcher3.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_sidebar_intro, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class ActivitySidebarIntroBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView leftArrow;

  /** The title DispatchFunction2 case 5 sets (nothing constructs that kind); the layout has none, so it stays null. */
  public android.widget.TextView title;

  public ActivitySidebarIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, AppCompatImageView leftArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.leftArrow = leftArrow;
  }
}
