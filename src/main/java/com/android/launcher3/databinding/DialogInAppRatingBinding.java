/*
 * Declares the typed binding for the in-app rating dialog layout. It holds twenty view references
 * that the constructor sets once, and static inflate and bind overloads that all reach the library
 * with that layout's resource id. The overloads without a component argument supply the default
 * binding component and forward to the deprecated ones, which make the library calls.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class DialogInAppRatingBinding extends ViewDataBinding {
    /**
     * An AppCompatEditText, so the entered text is read with getText.
     */
    @NonNull
    public final AppCompatEditText etFeedback;

    /**
     * A ConstraintLayout Group: a visibility set on it applies to every view it references, so one
     * call shows or hides several views together.
     */
    @NonNull
    public final Group feedbackGroup;

    /**
     * Typed as a FrameLayout despite the iv prefix, so ImageView methods are not available on it.
     */
    @NonNull
    public final FrameLayout ivFlavorIcon;

    /**
     * There are five separate star fields, and in the constructor they arrive as Five, Four, One,
     * Three, Two, not one to five.
     */
    @NonNull
    public final AppCompatImageView ivStarFive;

    @NonNull
    public final AppCompatImageView ivStarFour;

    @NonNull
    public final AppCompatImageView ivStarOne;

    @NonNull
    public final AppCompatImageView ivStarThree;

    @NonNull
    public final AppCompatImageView ivStarTwo;

    @NonNull
    public final AppCompatImageView ivThankYou;

    /**
     * A TextView, as are submitBtn and the AppCompatTextView okayBtn, so click handling attaches
     * to text views, not Button instances.
     */
    @NonNull
    public final TextView notNowBtn;

    @NonNull
    public final AppCompatTextView okayBtn;

    /**
     * The star bar is a LinearLayout, while starRatingLayout and thankYouLayout are
     * ConstraintLayouts.
     */
    @NonNull
    public final LinearLayout starRatingBar;

    @NonNull
    public final ConstraintLayout starRatingLayout;

    @NonNull
    public final TextView submitBtn;

    @NonNull
    public final ConstraintLayout thankYouLayout;

    @NonNull
    public final AppCompatTextView tvPrivateReview;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvTextLimit;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitleThanks;

    /**
     * Parameters follow the alphabetical order of the field names. A subclass must pass its views
     * in exactly this order, because many share a type and a swap would compile but wire the wrong
     * view.
     */
    public DialogInAppRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText etFeedback, Group feedbackGroup, FrameLayout ivFlavorIcon,
            AppCompatImageView ivStarFive, AppCompatImageView ivStarFour,
            AppCompatImageView ivStarOne, AppCompatImageView ivStarThree,
            AppCompatImageView ivStarTwo, AppCompatImageView ivThankYou, TextView notNowBtn,
            AppCompatTextView okayBtn, LinearLayout starRatingBar,
            ConstraintLayout starRatingLayout, TextView submitBtn,
            ConstraintLayout thankYouLayout, AppCompatTextView tvPrivateReview,
            TextView tvSubtitle, AppCompatTextView tvTextLimit, AppCompatTextView tvTitle,
            AppCompatTextView tvTitleThanks) {
        // The subclass's local field count tells the base class how many observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.etFeedback = etFeedback;
        this.feedbackGroup = feedbackGroup;
        this.ivFlavorIcon = ivFlavorIcon;
        this.ivStarFive = ivStarFive;
        this.ivStarFour = ivStarFour;
        this.ivStarOne = ivStarOne;
        this.ivStarThree = ivStarThree;
        this.ivStarTwo = ivStarTwo;
        this.ivThankYou = ivThankYou;
        this.notNowBtn = notNowBtn;
        this.okayBtn = okayBtn;
        this.starRatingBar = starRatingBar;
        this.starRatingLayout = starRatingLayout;
        this.submitBtn = submitBtn;
        this.thankYouLayout = thankYouLayout;
        this.tvPrivateReview = tvPrivateReview;
        this.tvSubtitle = tvSubtitle;
        this.tvTextLimit = tvTextLimit;
        this.tvTitle = tvTitle;
        this.tvTitleThanks = tvTitleThanks;
    }

    @NonNull
    public static DialogInAppRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInAppRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInAppRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root before the binding is
        // returned.
        return ViewDataBinding.<DialogInAppRatingBinding>inflateInternal(inflater, R.layout.dialog_in_app_rating, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogInAppRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the view comes back detached.
        return ViewDataBinding.<DialogInAppRatingBinding>inflateInternal(inflater, R.layout.dialog_in_app_rating, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogInAppRatingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_in_app_rating, since the library
        // picks the binding class from the layout id.
        return (DialogInAppRatingBinding)bind(component, view, R.layout.dialog_in_app_rating);
    }
}
