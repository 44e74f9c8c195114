/*
 * Binds the history layout, which nests an items_search_block_words binding inside its shimmer
 * container. The constructor maps five slots, stores the root FrameLayout and the nested binding,
 * and registers the nested one with setContainedBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then pass on to the nested
 * one, so the two rebind as a unit.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.launcher3.R;

public final class ItemSearchBlockHistoryBindingImpl extends ItemSearchBlockHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five slots: 0 is the root FrameLayout, 1 the shimmer layout, 2 the included words
    // binding, 3 the card and 4 the list.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Slot 1, the shimmer layout, holds the include whose binding is placed in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"items_search_block_words"},
        new int[] {2},
        new int[] {R.layout.items_search_block_words});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_search_history, 3);
    sViewsWithIds.put(R.id.rv_search_history, 4);
  }

  // views
  @NonNull
  private final FrameLayout frameLayout;

  @Nullable
  private final ItemsSearchBlockWordsBinding wordsBinding;

  private long mDirtyFlags = -1L;

  public ItemSearchBlockHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemSearchBlockHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because the layout has no observable variables.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
    );
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.wordsBinding = (ItemsSearchBlockWordsBinding) bindings[2];
    // Registers the nested binding as contained by this one.
    setContainedBinding(this.wordsBinding);
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Marks the nested binding dirty as well, so the next rebind refreshes both layouts.
    wordsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding is pending when either its own flags or the nested binding report work.
    if (wordsBinding.hasPendingBindings()
            ) {
                return true;
            }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    wordsBinding.setLifecycleOwner(lifecycleOwner);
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
    // Own flags are cleared first, and the nested binding then runs its own pending bindings.
    executeBindingsOn(wordsBinding);
  }
}
