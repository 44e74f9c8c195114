/*
 * Builds the wallpaper apply sheet binding directly from an inflated root, looking up each option
 * view by id, with no binding component and no variables.
 */
package com.android.launcher3.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.launcher3.R;

/** The layout has no variables, so a rebind only clears the dirty flag. */
public final class BottomSheetWallpaperApplyBindingImpl extends BottomSheetWallpaperApplyBinding {
  private long mDirtyFlags = -1L;

  private BottomSheetWallpaperApplyBindingImpl(View root) {
    super(null, root, 0, (TextView) root.findViewById(R.id.tv_home_screen),
        (TextView) root.findViewById(R.id.tv_lock_screen), (TextView) root.findViewById(R.id.tv_lock_and_home));
    // No invalidateAll follows, so mDirtyFlags keeps its starting all-ones value and
    // hasPendingBindings stays true until a rebind clears it.
    setRootTag(root);
  }

  public static BottomSheetWallpaperApplyBinding bind(View root) {
    // Each call creates a new binding over the given root view.
    return new BottomSheetWallpaperApplyBindingImpl(root);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
