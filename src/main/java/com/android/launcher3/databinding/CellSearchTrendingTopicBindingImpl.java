/*
 * Implements the cell_search_trending_topic binding for a layout with no variables. Construction
 * fills a five-slot view array and passes four slots to the parent's fields. It keeps slot 0 as a
 * private LinearLayout, then invalidates all bindings. executeBindings only clears the dirty flag,
 * and setVariable and onFieldChange store nothing, so rebinding never changes a view.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class CellSearchTrendingTopicBindingImpl extends CellSearchTrendingTopicBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.trendingTopic, 1);
    sViewsWithIds.put(R.id.trendingIcon, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.tvTopic, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1, so bindings count as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public CellSearchTrendingTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 5 covers the four listed ids plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CellSearchTrendingTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's order. For example, trendingTopic is slot 1 and tvTopic is
    // slot 4.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears slot 0's layout tag before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every view field is set, so the requested rebind sees a complete object.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id without keeping the value.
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
      // Resetting the flag to zero makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
