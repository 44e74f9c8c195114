/*
 * Gives typed access to the views of the fragment_offboarding_liked layout: a continue button, a
 * no-thanks button, an edit text with a text-limit label, a back image, a guideline and a scroll
 * view. Callers either inflate the layout with one of the inflate overloads or attach to an
 * already inflated root with bind. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. The
 * implementation class looks up the views and passes them to the constructor, which stores them in
 * final fields that stay fixed for the binding's life.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class FragmentOffboardingLikedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatTextView btnNoThanks;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvTextLimit;

  public FragmentOffboardingLikedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnContinue, AppCompatTextView btnNoThanks, AppCompatEditText editText,
      Guideline guideline, AppCompatImageView ivBack, NestedScrollView scrollView,
      AppCompatTextView tvTextLimit) {
    // The super call must come first; ViewDataBinding keeps the component, the root view and the
    // count of observed local fields, which the implementation passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnNoThanks = btnNoThanks;
    this.editText = editText;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.tvTextLimit = tvTextLimit;
  }

  /**
   * Expects the root view of an inflated fragment_offboarding_liked layout, not a child view.
   */
  public static FragmentOffboardingLikedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOffboardingLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffboardingLikedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // narrows its generic result to this type.
    return (FragmentOffboardingLikedBinding)bind(component, view, R.layout.fragment_offboarding_liked);
  }

  @NonNull
  @Deprecated
  public static FragmentOffboardingLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null; when it is given, LayoutInflater uses it for layout params, and
    // attachToRoot decides whether the new view is added to it at once.
    return ViewDataBinding.<FragmentOffboardingLikedBinding>inflateInternal(inflater, R.layout.fragment_offboarding_liked, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffboardingLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffboardingLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentOffboardingLikedBinding>inflateInternal(inflater, R.layout.fragment_offboarding_liked, null, false, component);
  }
}
