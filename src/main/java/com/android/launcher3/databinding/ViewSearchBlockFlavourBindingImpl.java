/*
 * Binds the search block flavour layout: a root frame layout containing the bible and API failure
 * includes, plus a shimmer container that itself includes a shimmer placeholder layout. It maps
 * five slots from the inflated view tree, fills the parent type's fields, links the three nested
 * bindings to this one and invalidates. Every later invalidate, pending check, lifecycle change
 * and execute is forwarded to all three children in the same order. A dirty-bit long, changed only
 * under this object's lock, tracks whole-object changes reported by the two public includes and a
 * full invalidate.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSearchBlockFlavourBindingImpl extends ViewSearchBlockFlavourBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root frame layout, 1 the shimmer container, 2 the bible binding, 3 the
        // shimmer placeholder binding and 4 the API failure binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit directly under the root and go to slots 2 and 4.
        sIncludes.setIncludes(0, 
            new String[] {"item_search_block_bible", "item_search_block_api_failure"},
            new int[] {2, 4},
            new int[] {com.android.launcher3.R.layout.item_search_block_bible,
                com.android.launcher3.R.layout.item_search_block_api_failure});
        // The placeholder include sits under the shimmer container in slot 1, not under the root,
        // and goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_search_block_flavour_shimmer"},
            new int[] {3},
            new int[] {com.android.launcher3.R.layout.view_search_block_flavour_shimmer});
        // No view is looked up by id; every slot is found through include or binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Kept private because the placeholder binding is not exposed on the parent type, but it is
     * still invalidated, checked and executed along with the others.
     */
    @Nullable
    private final com.android.launcher3.databinding.ViewSearchBlockFlavourShimmerBinding mboundView1;

    public ViewSearchBlockFlavourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSearchBlockFlavourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 2 covers only the bible and API failure bindings; slot 1 is the shimmer
        // container view itself, not a binding.
        super(bindingComponent, root, 2
            , (com.android.launcher3.databinding.ItemSearchBlockApiFailureBinding) bindings[4]
            , (com.android.launcher3.databinding.ItemSearchBlockBibleBinding) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        setContainedBinding(this.apiFailureLayout);
        setContainedBinding(this.bibleLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.android.launcher3.databinding.ViewSearchBlockFlavourShimmerBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        // The shimmer container, like the root, carried a mapping tag that is cleared here.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding bit, above the two per-include bits.
                mDirtyFlags = 0x4L;
        }
        bibleLayout.invalidateAll();
        mboundView1.invalidateAll();
        apiFailureLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bibleLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (apiFailureLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bibleLayout.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        apiFailureLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bible binding and 1 the API failure binding; the placeholder
        // binding has no id here, so its changes set no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeBibleLayout((com.android.launcher3.databinding.ItemSearchBlockBibleBinding) object, fieldId);
            case 1 :
                return onChangeApiFailureLayout((com.android.launcher3.databinding.ItemSearchBlockApiFailureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBibleLayout(ItemSearchBlockBibleBinding BibleLayout, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApiFailureLayout(ItemSearchBlockApiFailureBinding ApiFailureLayout, int fieldId) {
        // Same rule as for the bible binding, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change reported during their pass leaves a
            // fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bibleLayout);
        executeBindingsOn(mboundView1);
        executeBindingsOn(apiFailureLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bibleLayout
        flag 1 (0x2L): apiFailureLayout
        flag mapping end*/
}
