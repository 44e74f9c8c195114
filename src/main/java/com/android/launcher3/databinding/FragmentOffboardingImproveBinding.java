/*
 * Gives typed access to the seven views of the fragment_offboarding_improve layout: three text
 * views, an edit text, an image, a guideline and a NestedScrollView. Static bind and inflate entry
 * points either attach to an already inflated view or inflate the layout. Overloads without a
 * component resolve DataBindingUtil's default component and forward to the overloads that take
 * one. Those pass the fragment_offboarding_improve layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. All view fields are final and assigned once in
 * the constructor.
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

public abstract class FragmentOffboardingImproveBinding extends ViewDataBinding {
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

  /**
   * The views are stored in argument order. btnContinue, btnNoThanks and tvTextLimit share one
   * type, so a subclass that swaps any of them still compiles but binds the wrong widget.
   */
  public FragmentOffboardingImproveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnContinue, AppCompatTextView btnNoThanks,
      AppCompatEditText editText, Guideline guideline, AppCompatImageView ivBack,
      NestedScrollView scrollView, AppCompatTextView tvTextLimit) {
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
   * Attaches to a view tree inflated from fragment_offboarding_improve, using the default binding
   * component.
   */
  public static FragmentOffboardingImproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent lends layout params to the root; attachToParent decides whether the root is
   * also added to it.
   */
  @NonNull
  public static FragmentOffboardingImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffboardingImproveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from fragment_offboarding_improve, since the
    // binding is resolved by that layout id.
    return (FragmentOffboardingImproveBinding)bind(component, view, R.layout.fragment_offboarding_improve);
  }

  @Deprecated
  @NonNull
  public static FragmentOffboardingImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout id, so the inflated tree and
    // the binding always match.
    return (FragmentOffboardingImproveBinding)inflateInternal(inflater, R.layout.fragment_offboarding_improve, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOffboardingImproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffboardingImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no container layout params until the caller
    // attaches it.
    return (FragmentOffboardingImproveBinding)inflateInternal(inflater, R.layout.fragment_offboarding_improve, null, false, component);
  }
}
