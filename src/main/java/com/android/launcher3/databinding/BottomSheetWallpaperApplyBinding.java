/*
 * Exposes the wallpaper apply sheet's three text options (home screen, lock screen and both) and
 * inflates its layout. Unlike the mapBindings-based bindings, the concrete type finds these views
 * with findViewById after plain inflation.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/**
 * Binding for R.layout.bottom_sheet_wallpaper_apply (WallpaperApplyBottomSheet): the three places a wallpaper
 * can be set. No variables.
 */
public abstract class BottomSheetWallpaperApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHomeScreen;

  @NonNull
  public final TextView tvLockScreen;

  @NonNull
  public final TextView tvLockAndHome;

  protected BottomSheetWallpaperApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHomeScreen, TextView tvLockScreen, TextView tvLockAndHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHomeScreen = tvHomeScreen;
    this.tvLockScreen = tvLockScreen;
    this.tvLockAndHome = tvLockAndHome;
  }

  @NonNull
  public static BottomSheetWallpaperApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached, then bind wraps the resulting root.
    return BottomSheetWallpaperApplyBindingImpl.bind(inflater.inflate(R.layout.bottom_sheet_wallpaper_apply, null, false));
  }
}
