/*
 * Abstract binding for the feedback_option_view layout. It exposes an editable feedback field, a
 * RecyclerView of feedback options, several text views, an image and a constraint Group, each
 * fixed once by the constructor. Callers get an instance through the static inflate or bind
 * overloads. The short overloads fill in DataBindingUtil's default component and forward to the
 * deprecated versions, which hand the layout id to ViewDataBinding so the library builds the
 * concrete subclass.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

public abstract class FeedbackOptionViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final ConstraintLayout feedbackOptionsView;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group mainContent;

  @NonNull
  public final ImageView originalImage;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvStateConcern;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Arguments arrive already cast by the subclass, and their order must match the order in which
   * the subclass passes them.
   */
  public FeedbackOptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etFeedback, RecyclerView feedbackList,
      ConstraintLayout feedbackOptionsView, Group mainContent, ImageView originalImage,
      AppCompatTextView text, AppCompatTextView title, AppCompatTextView tvStateConcern,
      AppCompatTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedback = etFeedback;
    this.feedbackList = feedbackList;
    this.feedbackOptionsView = feedbackOptionsView;
    this.mainContent = mainContent;
    this.originalImage = originalImage;
    this.text = text;
    this.title = title;
    this.tvStateConcern = tvStateConcern;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FeedbackOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to add the tree
    // rooted at feedbackOptionsView to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackOptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the view tree from feedback_option_view and returns its binding; with attachToRoot
    // true the tree is also added to root.
    return ViewDataBinding.<FeedbackOptionViewBinding>inflateInternal(inflater, R.layout.feedback_option_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackOptionViewBinding>inflateInternal(inflater, R.layout.feedback_option_view, null, false, component);
  }

  @Deprecated
  public static FeedbackOptionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast assumes it was inflated from
    // feedback_option_view.
    return (FeedbackOptionViewBinding)bind(component, view, R.layout.feedback_option_view);
  }
}
