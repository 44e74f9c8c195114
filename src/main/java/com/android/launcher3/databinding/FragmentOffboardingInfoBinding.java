/*
 * Gives typed access to the three views of the fragment_offboarding_info layout: a text button, a
 * guideline and a LinearLayout. Static bind and inflate methods either attach to an already
 * inflated view or inflate the layout. Overloads without a component resolve DataBindingUtil's
 * default one and forward to the component-taking versions. Those pass the
 * fragment_offboarding_info id to ViewDataBinding's bind or inflateInternal and cast the result.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class FragmentOffboardingInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNoThanks;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout layoutShareFeedback;

  /**
   * Keeps the three views exactly as passed; the subclass decides which slot feeds each one.
   */
  public FragmentOffboardingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNoThanks, Guideline guideline,
      LinearLayout layoutShareFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoThanks = btnNoThanks;
    this.guideline = guideline;
    this.layoutShareFeedback = layoutShareFeedback;
  }

  /**
   * Attaches to a view inflated from fragment_offboarding_info, using the default binding
   * component.
   */
  public static FragmentOffboardingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent, when non-null, gives the root its layout params; attachToParent says whether the root
   * is also added to parent.
   */
  @NonNull
  public static FragmentOffboardingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffboardingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_offboarding_info, since that layout id keys the
    // lookup and the cast.
    return (FragmentOffboardingInfoBinding)bind(component, view, R.layout.fragment_offboarding_info);
  }

  @Deprecated
  @NonNull
  public static FragmentOffboardingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentOffboardingInfoBinding)inflateInternal(inflater, R.layout.fragment_offboarding_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOffboardingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffboardingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, leaving the caller to place the root.
    return (FragmentOffboardingInfoBinding)inflateInternal(inflater, R.layout.fragment_offboarding_info, null, false, component);
  }
}
