/*
 * Maps the news header layout into a root LinearLayout, a header text view and a clear view, and
 * keeps the header text in step with headerTitle. Setting the title stores it, sets bit 0x1,
 * notifies listeners and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock and writes the title when either bit was set.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.launcher3.R;

/**
 * Shows the headerTitle variable (BR id 8 in the module mapper's InnerBrLookup) in tvHeader.
 */
public final class CellNewsHeaderBindingImpl extends CellNewsHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvHeader, 1);
    sViewsWithIds.put(R.id.clear, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // flag 0 (0x1L): headerTitle; flag 1 (0x2L): all
  private long mDirtyFlags = -1L;

  public CellNewsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CellNewsHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (the clear id) is passed before slot 1 (the tvHeader id). The slot numbers come from
    // sViewsWithIds, so reordering those entries changes which view each cast receives.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (8 == variableId) {
      setHeaderTitle((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHeaderTitle(@Nullable String HeaderTitle) {
    // The field is written before the dirty bit is set under the lock, so a rebind that sees the
    // bit also reads the new title.
    this.mHeaderTitle = HeaderTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after construction the flags are 0x2, 0x2 & 0x3 is nonzero, and the title
    // (possibly null) is written. After setHeaderTitle alone the flags are 0x1, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvHeader, mHeaderTitle);
    }
  }
}
