/*
 * Concrete binding for fragment_in_app_review_reprompt. Its public constructor walks the inflated
 * tree once through mapBindings, then hands the found views to the parent in that constructor's
 * argument order. It has no variables and observes no fields, so its rebind cycle tracks a single
 * dirty bit in mDirtyFlags. invalidateAll sets the bit and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set. Every method that touches
 * mDirtyFlags locks on the instance.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentInAppReviewRepromptBindingImpl extends FragmentInAppReviewRepromptBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so the ids take slots 1 to 7. For example, R.id.ratingButton
    // lands in bindings[7], which the private constructor casts to AppCompatTextView and passes as
    // ratingButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.android.launcher3.R.id.appIcon, 1);
    sViewsWithIds.put(com.android.launcher3.R.id.appIconCard, 2);
    sViewsWithIds.put(com.android.launcher3.R.id.appIconImgView, 3);
    sViewsWithIds.put(com.android.launcher3.R.id.app_icon_barrier, 4);
    sViewsWithIds.put(com.android.launcher3.R.id.title, 5);
    sViewsWithIds.put(com.android.launcher3.R.id.subTitle, 6);
    sViewsWithIds.put(com.android.launcher3.R.id.ratingButton, 7);
  }

  public FragmentInAppReviewRepromptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 sizes the bindings array: the root in slot 0 plus the seven id slots registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentInAppReviewRepromptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order, so each cast reads the slot
    // registered for that view's id. The 0 means no observed local fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mboundView0 carried after mapBindings; setRootTag then associates this
    // binding with root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with the dirty bit set and a rebind scheduled, even though executeBindings has
    // nothing to apply.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x1 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are kept here: any id is reported as handled and nothing is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, since the local field count is 0, so no change ever needs a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, executing only clears the dirty bit, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
