/*
 * Concrete binding for the icon cell layout, which has no variables or expressions, so its
 * rebinding cycle only tracks a dirty flag. Construction finds the views through mapBindings keyed
 * by sViewsWithIds, then marks everything dirty and asks for a rebind. executeBindings later
 * clears the flag, and that flag is all hasPendingBindings reports.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class AppIconCellBindingImpl extends AppIconCellBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Index 0 of the bindings array is the root, so IDs start at 1; the count of 3 passed to
    // mapBindings covers the root plus these two views.
    sViewsWithIds.put(R.id.icon_image, 1);
    sViewsWithIds.put(R.id.icon_label, 2);
  }

  public AppIconCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AppIconCellBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
    // Clears the marker tag that mapBindings matched on the root; setRootTag then stores this
    // binding on the root so a later bind on the same view finds it.
    this.androidCustomGridviewLayout.setTag(null);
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
