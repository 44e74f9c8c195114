/*
 * Gives typed access to the install, lock and settings image buttons of the unlocked private-space
 * header, and inflates that layout through the data binding helper. The concrete subclass finds
 * the three views and passes them in, after which the fields do not change.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding for R.layout.layout_private_space_unlocked_header, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class LayoutPrivateSpaceUnlockedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView psInstallAppButton;

  @NonNull
  public final AppCompatImageView psLockButton;

  @NonNull
  public final AppCompatImageView psSettingsButton;

  /**
   * All three buttons share one type, so arguments given in the wrong order would swap two buttons
   * without any compile or cast error.
   */
  public LayoutPrivateSpaceUnlockedHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView psInstallAppButton, AppCompatImageView psLockButton,
      AppCompatImageView psSettingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.psInstallAppButton = psInstallAppButton;
    this.psLockButton = psLockButton;
    this.psSettingsButton = psSettingsButton;
  }

  @NonNull
  public static LayoutPrivateSpaceUnlockedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<LayoutPrivateSpaceUnlockedHeaderBinding>inflateInternal(inflater,
        R.layout.layout_private_space_unlocked_header, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
