/*
 * Builds the consent-screen binding from an inflated view tree. It looks up five views by id,
 * passes them to the parent constructor and keeps the root ConstraintLayout for itself. No
 * variables or observable fields are bound, so the rebind cycle tracks a single dirty bit.
 * invalidateAll sets that bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class LauncherDefaultChooserUserConsentBindingImpl extends LauncherDefaultChooserUserConsentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_launcher, 1);
    sViewsWithIds.put(R.id.tv_launcher, 2);
    sViewsWithIds.put(R.id.tv_launcher_description, 3);
    sViewsWithIds.put(R.id.btn_set_as_default, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout rootView;

  public LauncherDefaultChooserUserConsentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 6 slots: the root at 0 plus the five ids mapped to 1 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LauncherDefaultChooserUserConsentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are chosen by id, not by position. For example, btnSetAsDefault is bindings[4] because
    // btn_set_as_default was put at 4. The 0 means no local fields are observed.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // The mDirtyFlags initializer runs right after super returns, so this call replaces the
    // all-ones value with 1 before construction finishes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts any variable id and ignores the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No view is written here; the method only clears the pending bit.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
