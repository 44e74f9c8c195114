/*
 * Abstract binding for view_rating_item holding eleven views as public final fields, assigned once
 * by the constructor from the arguments its subclass supplies. Most are plain views, among them a
 * Barrier and a Group; includeFeedBackOption is itself a FeedbackOptionViewBinding, so the views
 * of that included layout are reached through it.
 */
package com.android.launcher3.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_rating_item, as data binding generates it: the views its Impl maps, in
 * the order the Impl passes them.
 */
public abstract class ViewRatingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final Barrier appIconBarrier;

  @NonNull
  public final CardView appIconCard;

  @NonNull
  public final ImageView appIconImgView;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group binaryChoice1or2;

  @NonNull
  public final FeedbackOptionViewBinding includeFeedBackOption;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final AppCompatTextView ratingTitle;

  @NonNull
  public final AppCompatTextView tvDislike;

  @NonNull
  public final AppCompatTextView tvLike;

  /**
   * Arguments are assigned by position, so a swap between same-typed ImageViews or text views
   * would not be caught by the compiler.
   */
  public ViewRatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, Barrier appIconBarrier, CardView appIconCard, ImageView appIconImgView,
      Group binaryChoice1or2, FeedbackOptionViewBinding includeFeedBackOption, ImageView ivDislike,
      ImageView ivLike, AppCompatTextView ratingTitle, AppCompatTextView tvDislike,
      AppCompatTextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appIconBarrier = appIconBarrier;
    this.appIconCard = appIconCard;
    this.appIconImgView = appIconImgView;
    this.binaryChoice1or2 = binaryChoice1or2;
    this.includeFeedBackOption = includeFeedBackOption;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ratingTitle = ratingTitle;
    this.tvDislike = tvDislike;
    this.tvLike = tvLike;
  }
}
