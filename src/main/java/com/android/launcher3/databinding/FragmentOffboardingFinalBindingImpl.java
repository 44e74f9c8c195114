/*
 * Concrete binding for fragment_offboarding_final. mapBindings walks the inflated tree once,
 * filling the root into slot 0 and the four id-registered views into slots 1 to 4. The private
 * constructor casts those slots into the parent's fields. Binding state is one dirty bit in
 * mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it, each under the instance lock.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentOffboardingFinalBindingImpl extends FragmentOffboardingFinalBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    // Slots start at 1 because 0 holds the root. For example, R.id.btn_uninstall maps to slot 4,
    // which becomes the btnUninstall argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.android.launcher3.R.id.guideline, 1);
    sViewsWithIds.put(com.android.launcher3.R.id.iv_feedback_lottie, 2);
    sViewsWithIds.put(com.android.launcher3.R.id.title, 3);
    sViewsWithIds.put(com.android.launcher3.R.id.btn_uninstall, 4);
  }

  public FragmentOffboardingFinalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 covers the root plus the four registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentOffboardingFinalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts are listed in the parent's argument order, so the slots appear as 4, 1, 2, 3 rather
    // than ascending.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left on the root by mapBindings before setRootTag attaches this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever used, so assignment suffices.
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
    // Holds no variables; every id is accepted and ignored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing to apply to the views; only the dirty bit is reset.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
