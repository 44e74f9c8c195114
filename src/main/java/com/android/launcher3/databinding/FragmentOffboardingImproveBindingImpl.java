/*
 * Concrete binding for fragment_offboarding_improve, whose root is a LinearLayout. The public
 * constructor runs mapBindings once to collect the root and the seven id-registered views into an
 * eight-slot array. The private constructor casts each slot into the parent's fields. It binds no
 * variables, so its state is a single dirty bit in mDirtyFlags, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each under the instance lock.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentOffboardingImproveBindingImpl extends FragmentOffboardingImproveBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 is the root. For example, R.id.btn_continue goes to
    // slot 6, which becomes the btnContinue argument.
    sViewsWithIds.put(com.android.launcher3.R.id.scroll_view, 1);
    sViewsWithIds.put(com.android.launcher3.R.id.iv_back, 2);
    sViewsWithIds.put(com.android.launcher3.R.id.guideline, 3);
    sViewsWithIds.put(com.android.launcher3.R.id.edit_text, 4);
    sViewsWithIds.put(com.android.launcher3.R.id.tv_text_limit, 5);
    sViewsWithIds.put(com.android.launcher3.R.id.btn_continue, 6);
    sViewsWithIds.put(com.android.launcher3.R.id.btn_no_thanks, 7);
  }

  public FragmentOffboardingImproveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 sizes the array as the root plus the seven registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentOffboardingImproveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, slot 1 holds
    // the NestedScrollView but is passed sixth, as scrollView.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // Slot 0 is cast to LinearLayout because that is the root type of this layout; a different
    // root type would fail this cast.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns 0x1, the only flag in use, marking everything dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // A non-zero value means invalidateAll ran since the last executeBindings.
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is reported as set and nothing is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 observed fields, no change requires a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No expressions to apply; executing only clears the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
