/*
 * Holds a typed reference to each id-bearing view of the licenses screen, nine in all, in public
 * final fields. The constructor stores them after passing the root and local field count to
 * ViewDataBinding. The subclass supplies each view already cast from its mapped slot. inflate
 * builds the layout through the default binding component and returns an unattached binding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding for R.layout.activity_custom_licenses, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class ActivityCustomLicensesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout licensesLayout;

  @NonNull
  public final AppCompatTextView tvApacheLink;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvHeaderLicenses;

  @NonNull
  public final AppCompatTextView tvLicenses;

  @NonNull
  public final AppCompatTextView tvLicensesDescription;

  @NonNull
  public final AppCompatTextView tvLicensesDescriptionApache;

  /**
   * Argument order must match the subclass's call, which passes bindings[8], bindings[0],
   * bindings[7] and so on; a mismatch puts a view in the wrong field or fails the cast.
   */
  public ActivityCustomLicensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, ConstraintLayout licensesLayout, AppCompatTextView tvApacheLink,
      AppCompatTextView tvAppName, AppCompatTextView tvAppVersion,
      AppCompatTextView tvHeaderLicenses, AppCompatTextView tvLicenses,
      AppCompatTextView tvLicensesDescription, AppCompatTextView tvLicensesDescriptionApache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.licensesLayout = licensesLayout;
    this.tvApacheLink = tvApacheLink;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvHeaderLicenses = tvHeaderLicenses;
    this.tvLicenses = tvLicenses;
    this.tvLicensesDescription = tvLicensesDescription;
    this.tvLicensesDescriptionApache = tvLicensesDescriptionApache;
  }

  @NonNull
  public static ActivityCustomLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false the returned root is detached, and the caller adds it
    // to a window or container itself.
    return ViewDataBinding.<ActivityCustomLicensesBinding>inflateInternal(inflater,
        R.layout.activity_custom_licenses, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
