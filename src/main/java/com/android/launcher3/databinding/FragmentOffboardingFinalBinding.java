/*
 * Gives typed access to the four views of the fragment_offboarding_final layout, including a
 * LottieAnimationView and a Guideline. Its static bind and inflate methods either attach to an
 * already inflated view or inflate the layout. Overloads without a component pass
 * DataBindingUtil's default one to the component-taking versions. Those use the
 * fragment_offboarding_final id with ViewDataBinding's bind or inflateInternal and cast the result
 * to this type.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public abstract class FragmentOffboardingFinalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnUninstall;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LottieAnimationView ivFeedbackLottie;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the four views in the order given. btnUninstall and title share a type, so a subclass
   * that swaps them still compiles.
   */
  public FragmentOffboardingFinalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnUninstall, Guideline guideline,
      LottieAnimationView ivFeedbackLottie, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUninstall = btnUninstall;
    this.guideline = guideline;
    this.ivFeedbackLottie = ivFeedbackLottie;
    this.title = title;
  }

  /**
   * Attaches to a view inflated from fragment_offboarding_final, using the default binding
   * component.
   */
  public static FragmentOffboardingFinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent, when non-null, supplies layout params for the root; attachToParent chooses whether the
   * root is also added to parent.
   */
  @NonNull
  public static FragmentOffboardingFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffboardingFinalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_offboarding_final, since that layout
    // id keys the lookup.
    return (FragmentOffboardingFinalBinding)bind(component, view, R.layout.fragment_offboarding_final);
  }

  @Deprecated
  @NonNull
  public static FragmentOffboardingFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentOffboardingFinalBinding)inflateInternal(inflater, R.layout.fragment_offboarding_final, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOffboardingFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffboardingFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return (FragmentOffboardingFinalBinding)inflateInternal(inflater, R.layout.fragment_offboarding_final, null, false, component);
  }
}
