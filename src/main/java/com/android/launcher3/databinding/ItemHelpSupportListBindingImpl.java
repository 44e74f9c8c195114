/*
 * Concrete binding for item_help_support_list that locates the title and chevron by id and tracks
 * whether a rebind is pending. The constructor maps the layout into a three-slot array (root,
 * title, chevron), passes the two child views to the parent and calls invalidateAll.
 * executeBindings writes no view values and only resets the dirty flag, so hasPendingBindings
 * turns false after each pass.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class ItemHelpSupportListBindingImpl extends ItemHelpSupportListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root LinearLayout, so tvTitle takes slot 1 and iv_chevron takes slot
    // 2, which gives mapBindings a size of 3.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.iv_chevron, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts nonzero, so a fresh binding reports pending work until executeBindings runs;
   * invalidateAll later sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ItemHelpSupportListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHelpSupportListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent constructor takes the chevron first, so slot 2 comes before slot 1 here, matching
    // the numbers in sViewsWithIds.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2],
        (AppCompatTextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag used to find the root during mapping; setRootTag then links the root to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks all bindings dirty and schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock guards the flag against executeBindings on another thread; requestRebind runs
        // outside it so no lock is held while the rebind is scheduled.
        mDirtyFlags = 1L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
   // Clearing the flag is all the work, since no view takes a bound value.
   synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }
}
