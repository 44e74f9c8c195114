/*
 * Abstract binding for the dialog_inapp_view layout. It exposes the sheet container and four child
 * bindings for layouts included in it, all fixed once in the constructor. The static inflate and
 * bind overloads supply DataBindingUtil's default component and forward to the deprecated
 * variants, which pass the layout id to ViewDataBinding so the library can create the matching
 * concrete binding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class DialogInappViewBinding extends ViewDataBinding {
  @NonNull
  public final ViewInappFeedbackItemBinding feedbackLayout;

  @NonNull
  public final ViewFeedbackPlayStoreItemBinding feedbackPlayStoreLayout;

  @NonNull
  public final ViewRatingItemBinding ratingLayout;

  @NonNull
  public final ConstraintLayout sheet;

  @NonNull
  public final ViewFeedbackThankYouItemBinding thankyouLayout;

  /**
   * _localFieldCount tells the superclass how many observable slots the subclass will track; the
   * remaining arguments are stored as given.
   */
  public DialogInappViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewInappFeedbackItemBinding feedbackLayout,
      ViewFeedbackPlayStoreItemBinding feedbackPlayStoreLayout, ViewRatingItemBinding ratingLayout,
      ConstraintLayout sheet, ViewFeedbackThankYouItemBinding thankyouLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackLayout = feedbackLayout;
    this.feedbackPlayStoreLayout = feedbackPlayStoreLayout;
    this.ratingLayout = ratingLayout;
    this.sheet = sheet;
    this.thankyouLayout = thankyouLayout;
  }

  @NonNull
  public static DialogInappViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInappViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInappViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInappViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is also added to root, yet the returned binding
    // still refers to the dialog_inapp_view tree, not to the parent.
    return ViewDataBinding.<DialogInappViewBinding>inflateInternal(inflater, R.layout.dialog_inapp_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInappViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root gets no layout params from a
    // parent, and the caller attaches the view itself.
    return ViewDataBinding.<DialogInappViewBinding>inflateInternal(inflater, R.layout.dialog_inapp_view, null, false, component);
  }

  @Deprecated
  public static DialogInappViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view already inflated, and the cast assumes that view
    // came from dialog_inapp_view.
    return (DialogInappViewBinding)bind(component, view, R.layout.dialog_inapp_view);
  }
}
