/*
 * Binds the hotwords layout, which holds two nested bindings: the API-failure layout included on
 * the root and the words layout included inside the shimmer container. The constructor maps six
 * slots, registers both nested bindings, then invalidates. One local field, id 0, stands for the
 * failure binding: a change reported on it sets dirty bit 0x1, while invalidateAll uses bit 0x2.
 * Invalidation, pending checks, the lifecycle owner and executeBindings each pass on to the words
 * binding and then to the failure binding.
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

public final class ItemSearchBlockHotwordsBindingImpl extends ItemSearchBlockHotwordsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: 0 is the root FrameLayout, 1 the shimmer layout, 2 the words binding, 3
    // the failure binding, 4 the card and 5 the list.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The root in slot 0 holds the failure include, which is bound into slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"item_search_block_api_failure"},
        new int[] {3},
        new int[] {R.layout.item_search_block_api_failure});
    // The shimmer layout in slot 1 holds the words include, which is bound into slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"items_search_block_words"},
        new int[] {2},
        new int[] {R.layout.items_search_block_words});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_search_hotwords, 4);
    sViewsWithIds.put(R.id.rv_search_history, 5);
  }

  // views
  @NonNull
  private final FrameLayout frameLayout;

  @Nullable
  private final ItemsSearchBlockWordsBinding wordsBinding;

  private long mDirtyFlags = -1L;

  public ItemSearchBlockHotwordsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemSearchBlockHotwordsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The value 1 reserves a single observed local field, which onFieldChange maps to the failure
    // binding as id 0.
    super(bindingComponent, root, 1
        , (ItemSearchBlockApiFailureBinding) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
    );
    setContainedBinding(this.apiFailureLayout);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.wordsBinding = (ItemsSearchBlockWordsBinding) bindings[2];
    setContainedBinding(this.wordsBinding);
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidate and is kept apart from the 0x1 bit that a failure-layout
        // change sets.
        mDirtyFlags = 0x2L;
    }
    wordsBinding.invalidateAll();
    apiFailureLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding is pending when its own flags are nonzero or when either nested binding still
    // has work. The words binding is asked first.
    if (wordsBinding.hasPendingBindings()
            ) {
                return true;
            }
    if (apiFailureLayout.hasPendingBindings()
            ) {
                return true;
            }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    wordsBinding.setLifecycleOwner(lifecycleOwner);
    apiFailureLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists. Any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeApiFailureLayout((ItemSearchBlockApiFailureBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeApiFailureLayout(ItemSearchBlockApiFailureBinding ApiFailureLayout,
      int fieldId) {
    // Example: with the flags at 0 after a rebind, a change with fieldId 0 ORs in 0x1, giving 0x1,
    // so hasPendingBindings turns true. Returning true tells ViewDataBinding to schedule a rebind.
    // Any other fieldId leaves the flags as they are.
    switch (fieldId) {
      // any change of the included failure layout
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Once its own flags are cleared, the words binding and then the failure binding each run
    // their own pending bindings.
    executeBindingsOn(wordsBinding);
    executeBindingsOn(apiFailureLayout);
  }
}
