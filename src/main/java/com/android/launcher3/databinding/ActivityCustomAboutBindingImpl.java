/*
 * Concrete binding for the about screen that maps ten id-bearing views plus the root into an
 * eleven-slot array and hands them to the abstract parent. The root ConstraintLayout fills slot 0
 * and becomes clParentAbout, while the static table fixes where every other view lands. After
 * wiring, the constructor invalidates, so a rebind is scheduled. That rebind only resets
 * mDirtyFlags under the instance lock, because the layout carries no expressions.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/**
 * The layout has no variables, so a rebind only clears the dirty flag. Slot 0 is the root.
 */
public final class ActivityCustomAboutBindingImpl extends ActivityCustomAboutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvHeaderAboutUs, 1);
    sViewsWithIds.put(R.id.tvAppName, 2);
    sViewsWithIds.put(R.id.tvAppVersion, 3);
    sViewsWithIds.put(R.id.tvAboutUs, 4);
    sViewsWithIds.put(R.id.tvAboutUsDescription, 5);
    sViewsWithIds.put(R.id.tvPrivacyPolicy, 6);
    sViewsWithIds.put(R.id.tvTermsOfServices, 7);
    sViewsWithIds.put(R.id.tvUninstallInstructions, 8);
    sViewsWithIds.put(R.id.tvCcpa, 9);
    sViewsWithIds.put(R.id.btnBack, 10);
  }

  private long mDirtyFlags = -1L;

  public ActivityCustomAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the array size: ten ids from the table plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityCustomAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
    // clParentAbout is the root; clearing the tag that mapBindings read leaves the view's tag free
    // for other use.
    this.clParentAbout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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
  }
}
