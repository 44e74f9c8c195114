/*
 * Concrete binding for the popular-words container; the layout binds no data, so its only state is
 * mDirtyFlags. The constructor maps three views, the root plus the header and list, and passes
 * them to the parent. It then invalidates so one empty rebind is scheduled. After executeBindings
 * runs, hasPendingBindings returns false until invalidateAll is called again.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

public final class CellContainerPopularWordsBindingImpl extends CellContainerPopularWordsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHeader, 1);
    sViewsWithIds.put(R.id.rvPopularWords, 2);
  }

  public CellContainerPopularWordsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CellContainerPopularWordsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root at index 0 is also the exposed container field, which is why its tag is cleared
    // through clPopularWordContainer rather than through a private root field.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
    this.clPopularWordContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observable change ever triggers a rebind, which matches the local
    // field count of 0 given to the parent.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
