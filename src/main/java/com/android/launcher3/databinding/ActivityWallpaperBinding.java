package com.android.launcher3.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_wallpaper, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class ActivityWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final View animatingView;

  public ActivityWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View animatingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatingView = animatingView;
  }
}
