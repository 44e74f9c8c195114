/*
 * Implements the cell_search_result binding for a layout that declares no variables and observes
 * no fields. The public constructor maps the root's views into a five-slot array, and the private
 * constructor hands those slots to the parent's fields. It then marks everything dirty and asks
 * for a rebind. executeBindings only clears that dirty mark, so each rebind finishes without
 * writing to any view.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class CellSearchResultBindingImpl extends CellSearchResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iconStart, 1);
    sViewsWithIds.put(R.id.tvSuggestion, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.view, 4);
  }

  /**
   * Starts at -1, so hasPendingBindings reports true before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public CellSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 5 is one slot per listed id plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CellSearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order, not slot order. For example, icon comes
    // from slot 3 and iconStart from slot 1.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[4]
        );
    // Clears the layout tag on searchLayout before setRootTag records this binding on the root.
    this.searchLayout.setTag(null);
    setRootTag(root);
    // Runs last, once every field is assigned, so the rebind it requests sees a fully built
    // object.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Asks the library to schedule executeBindings.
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing anything.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so no field change ever requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting the flag to 0 makes hasPendingBindings return false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
