/*
 * Concrete binding for the flavour layout, whose only mapped view is its root
 * SearchBlockFlavourView. It declares no variables and observes no fields, so the dirty flags only
 * track whether a rebind is pending, and executeBindings just clears them.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.android.launcher.search.variant.SearchBlockFlavourView;

public final class ItemSearchBlockFlavourBindingImpl extends ItemSearchBlockFlavourBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ItemSearchBlockFlavourBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The single slot holds the root view, which the private constructor casts to
    // SearchBlockFlavourView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemSearchBlockFlavourBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SearchBlockFlavourView) bindings[0]
    );
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.flavourView.setTag(null);
    setRootTag(root);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
