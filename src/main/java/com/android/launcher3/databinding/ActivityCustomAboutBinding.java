/*
 * Holds a typed reference to each id-bearing view of the about screen, eleven in all, so callers
 * reach them as public final fields. The constructor passes the root and local field count to
 * ViewDataBinding, then stores each view. The concrete subclass supplies those views already cast
 * from their mapped slots. inflate creates a fresh binding for the layout without attaching it to
 * any parent.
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
 * Binding for R.layout.activity_custom_about, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class ActivityCustomAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout clParentAbout;

  @NonNull
  public final AppCompatTextView tvAboutUs;

  @NonNull
  public final AppCompatTextView tvAboutUsDescription;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvCcpa;

  @NonNull
  public final AppCompatTextView tvHeaderAboutUs;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvTermsOfServices;

  @NonNull
  public final AppCompatTextView tvUninstallInstructions;

  /**
   * Parameters follow the alphabetical field order, while the subclass casts each array slot to
   * the matching type; reordering here without reordering there puts a view in the wrong field or
   * throws ClassCastException.
   */
  public ActivityCustomAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, ConstraintLayout clParentAbout, AppCompatTextView tvAboutUs,
      AppCompatTextView tvAboutUsDescription, AppCompatTextView tvAppName,
      AppCompatTextView tvAppVersion, AppCompatTextView tvCcpa, AppCompatTextView tvHeaderAboutUs,
      AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvTermsOfServices,
      AppCompatTextView tvUninstallInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clParentAbout = clParentAbout;
    this.tvAboutUs = tvAboutUs;
    this.tvAboutUsDescription = tvAboutUsDescription;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvCcpa = tvCcpa;
    this.tvHeaderAboutUs = tvHeaderAboutUs;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfServices = tvTermsOfServices;
    this.tvUninstallInstructions = tvUninstallInstructions;
  }

  @NonNull
  public static ActivityCustomAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns a binding whose root is not yet in any
    // hierarchy; the caller must add it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityCustomAboutBinding>inflateInternal(inflater,
        R.layout.activity_custom_about, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
