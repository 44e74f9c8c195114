/*
 * Concrete binding for item_search_block_api_failure that maps the root card and its two texts
 * into a three-slot array and passes them to the parent. After clearing the root's tag and
 * registering it, the constructor calls invalidateAll; executeBindings then only clears the dirty
 * flag, because no view takes a bound value.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class ItemSearchBlockApiFailureBindingImpl extends ItemSearchBlockApiFailureBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // desc and reload take slots 1 and 2; slot 0 is the root card, which needs no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.desc, 1);
    sViewsWithIds.put(R.id.reload, 2);
  }

  private long mDirtyFlags = -1L;

  public ItemSearchBlockApiFailureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 3 is the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSearchBlockApiFailureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root card, so cvApiFailureLayout and the binding's root are the same view.
    super(bindingComponent, root, 0, (CardView) bindings[0],
        (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
    // Clears the tag used to find the root during mapping; setRootTag then ties the root to this
    // binding.
    this.cvApiFailureLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks all bindings dirty and schedules a rebind.
   */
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
   // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
   synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }
}
