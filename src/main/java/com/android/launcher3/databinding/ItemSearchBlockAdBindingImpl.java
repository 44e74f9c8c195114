/*
 * Concrete binding for item_search_block_ad, where the only mapped view is the root FrameLayout.
 * The constructor maps one slot, passes it to the parent as adContainer, clears its tag, registers
 * the root and schedules the first pass; later passes only reset the dirty flag.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemSearchBlockAdBindingImpl extends ItemSearchBlockAdBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No child view has an id to map, so both tables are null and only slot 0, the root, is
    // filled.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ItemSearchBlockAdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count of 1 covers only the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemSearchBlockAdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is the root, so adContainer is the same view as root.
    super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
    // Clears the tag used to find the root while mapping; setRootTag then ties the root to this
    // binding.
    this.adContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks all bindings dirty and schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag under the lock makes hasPendingBindings true until executeBindings
        // clears it.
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
   synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }
}
