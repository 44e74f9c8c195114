/*
 * Gives typed access to the views of the fragment_in_app_review_reprompt layout, and provides
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. The overloads without a component fetch DataBindingUtil's default component and delegate to
 * the overloads that take one. Those pass the layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. The view fields are final and set only in the
 * constructor, so a subclass must have located every view before calling it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class FragmentInAppReviewRepromptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final Barrier appIconBarrier;

  @NonNull
  public final CardView appIconCard;

  @NonNull
  public final ImageView appIconImgView;

  @NonNull
  public final AppCompatTextView ratingButton;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The seven views are stored exactly as
   * passed, so a subclass that swaps two arguments of the same type, such as title and subTitle,
   * binds the wrong widgets without any error.
   */
  public FragmentInAppReviewRepromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, Barrier appIconBarrier, CardView appIconCard, ImageView appIconImgView,
      AppCompatTextView ratingButton, AppCompatTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appIconBarrier = appIconBarrier;
    this.appIconCard = appIconCard;
    this.appIconImgView = appIconImgView;
    this.ratingButton = ratingButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Attaches to an existing view tree inflated from fragment_in_app_review_reprompt, using the
   * default binding component.
   */
  public static FragmentInAppReviewRepromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent supplies layout params for the root, and attachToParent decides whether the
   * root is also added to it.
   */
  @NonNull
  public static FragmentInAppReviewRepromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInAppReviewRepromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid when view came from fragment_in_app_review_reprompt, because the
    // lookup is keyed by that layout id.
    return (FragmentInAppReviewRepromptBinding)bind(component, view, R.layout.fragment_in_app_review_reprompt);
  }

  @Deprecated
  @NonNull
  public static FragmentInAppReviewRepromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentInAppReviewRepromptBinding)inflateInternal(inflater, R.layout.fragment_in_app_review_reprompt, parent, attachToParent, component);
  }

  /**
   * Same as the overload below, but with the default component.
   */
  @NonNull
  public static FragmentInAppReviewRepromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInAppReviewRepromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return (FragmentInAppReviewRepromptBinding)inflateInternal(inflater, R.layout.fragment_in_app_review_reprompt, null, false, component);
  }
}
