/*
 * Binds the in-app feedback dialog sheet, whose four sections come from included layouts that each
 * have their own binding. mapBindings finds the sheet as slot 0 and places a child binding for
 * each include in slots 1 to 4. The constructor registers each child as contained, so their rebind
 * requests go through this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all four children, so the sheet and its sections are dirtied,
 * checked and rebound together.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.launcher3.R;

/**
 * The sheet is the root (slot 0) and holds the four included layouts in slots 1 to 4; each is a
 * contained binding whose rebinds run with this one's.
 */
public final class DialogInappViewBindingImpl extends DialogInappViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(5);

  static {
    // Declares the includes under the view in slot 0; the three arrays line up by position, so
    // "view_rating_item" goes to slot 1 with R.layout.view_rating_item. Changing the order in one
    // array alone would put a binding of another type in a slot, and the casts in the private
    // constructor would fail.
    sIncludes.setIncludes(0,
        new String[] {"view_rating_item", "view_inapp_feedback_item",
            "view_feedback_play_store_item", "view_feedback_thank_you_item"},
        new int[] {1, 2, 3, 4},
        new int[] {R.layout.view_rating_item, R.layout.view_inapp_feedback_item,
            R.layout.view_feedback_play_store_item, R.layout.view_feedback_thank_you_item});
  }

  private long mDirtyFlags = -1L;

  public DialogInappViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id table is passed: the sheet is found as slot 0 and the four children only through
    // sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private DialogInappViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 4
        , (ViewInappFeedbackItemBinding) bindings[2]
        , (ViewFeedbackPlayStoreItemBinding) bindings[3]
        , (ViewRatingItemBinding) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ViewFeedbackThankYouItemBinding) bindings[4]);
    // Each contained child sends its own requestRebind up to this binding instead of scheduling a
    // separate pass.
    setContainedBinding(this.feedbackLayout);
    setContainedBinding(this.feedbackPlayStoreLayout);
    setContainedBinding(this.ratingLayout);
    setContainedBinding(this.thankyouLayout);
    this.sheet.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The children are marked dirty before requestRebind, so the single scheduled pass finds all
    // four pending.
    ratingLayout.invalidateAll();
    feedbackLayout.invalidateAll();
    feedbackPlayStoreLayout.invalidateAll();
    thankyouLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's own flag is clear; the lock is released before the children
    // are asked.
    return ratingLayout.hasPendingBindings() || feedbackLayout.hasPendingBindings()
        || feedbackPlayStoreLayout.hasPendingBindings() || thankyouLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Children get the same owner so that any lifecycle-aware data in their layouts follows the
    // dialog's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    ratingLayout.setLifecycleOwner(lifecycleOwner);
    feedbackLayout.setLifecycleOwner(lifecycleOwner);
    feedbackPlayStoreLayout.setLifecycleOwner(lifecycleOwner);
    thankyouLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Each child's pending bindings run here, inside this binding's pass, in the same order used
    // by invalidateAll.
    executeBindingsOn(ratingLayout);
    executeBindingsOn(feedbackLayout);
    executeBindingsOn(feedbackPlayStoreLayout);
    executeBindingsOn(thankyouLayout);
  }
}
