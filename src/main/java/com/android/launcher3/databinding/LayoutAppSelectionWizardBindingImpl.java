/*
 * Creates the app-selection-wizard binding from an inflated tree. It looks up twelve views by id,
 * passes them to the parent constructor and keeps the root ConstraintLayout privately. The layout
 * binds no variables, so one dirty bit stands for all pending work. invalidateAll sets the bit and
 * calls requestRebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set. Each method that touches the bit holds this object's lock while doing so.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

public final class LayoutAppSelectionWizardBindingImpl extends LayoutAppSelectionWizardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns slots 1 to 12 to the view ids in layout order; slot 0 belongs to the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.cross_btn, 2);
    sViewsWithIds.put(R.id.search, 3);
    sViewsWithIds.put(R.id.iv_search_clear, 4);
    sViewsWithIds.put(R.id.rv_installed_apps, 5);
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.tv_no_apps, 7);
    sViewsWithIds.put(R.id.yes_btn_bg_view, 8);
    sViewsWithIds.put(R.id.select_apps_layout, 9);
    sViewsWithIds.put(R.id.cb_select_all, 10);
    sViewsWithIds.put(R.id.tv_select_all, 11);
    sViewsWithIds.put(R.id.yesBtn, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout rootView;

  public LayoutAppSelectionWizardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for 13 slots: the root plus twelve mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutAppSelectionWizardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's alphabetical parameter order while reading each view's own
    // slot. So cbSelectAll comes first but reads bindings[10], and yesBtnBgView comes last and
    // reads bindings[8].
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[10]
        , (AppCompatImageView) bindings[2]
        , (Guideline) bindings[6]
        , (AppCompatImageView) bindings[4]
        , (RecyclerView) bindings[5]
        , (AppCompatEditText) bindings[3]
        , (LinearLayout) bindings[9]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[12]
        , (View) bindings[8]
        );
    // Throws ClassCastException unless the layout's root is a ConstraintLayout.
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // The all-ones initializer of mDirtyFlags runs right after super returns, and this call then
    // sets the flag to 1.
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
   * Returns true for any variable id and never stores the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  /**
   * Returns false because no observable fields are registered (the parent was given 0 local
   * fields).
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Applies nothing to the views; it only clears the pending bit.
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
