/*
 * Concrete binding for layout_shimmer_hot_words. The layout wraps a LinearLayout that holds five
 * copies of the layout_shimmer_hot_word row, and each row has its own nested binding. The
 * constructor maps eight slots: the root card, the LinearLayout, the five included rows and the
 * header. Invalidation, pending checks, the lifecycle owner and executeBindings are each passed
 * down to all five nested bindings, so the outer binding stays pending while any row is. With no
 * variables, executing only clears the dirty bit here and lets each row run its own bindings.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class LayoutShimmerHotWordsBindingImpl extends LayoutShimmerHotWordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the CardView root, 1 the LinearLayout, 2 to 6 the included rows and 7
        // the header.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // five shimmer placeholder rows included inside the LinearLayout at index 1
        sIncludes.setIncludes(1,
                        new String[] {"layout_shimmer_hot_word", "layout_shimmer_hot_word", "layout_shimmer_hot_word", "layout_shimmer_hot_word", "layout_shimmer_hot_word"},
                        new int[] {2, 3, 4, 5, 6},
                        new int[] {com.android.launcher3.R.layout.layout_shimmer_hot_word,
                                com.android.launcher3.R.layout.layout_shimmer_hot_word,
                                com.android.launcher3.R.layout.layout_shimmer_hot_word,
                                com.android.launcher3.R.layout.layout_shimmer_hot_word,
                                com.android.launcher3.R.layout.layout_shimmer_hot_word});
        // Only the header is found by id. The included rows are located through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The five row bindings are filled from slots 2 to 6 in order, mboundView11 from slot 2
     * through mboundView15 from slot 6.
     */
    @Nullable
    private final com.android.launcher3.databinding.LayoutShimmerHotWordBinding mboundView11;
    @Nullable
    private final com.android.launcher3.databinding.LayoutShimmerHotWordBinding mboundView12;
    @Nullable
    private final com.android.launcher3.databinding.LayoutShimmerHotWordBinding mboundView13;
    @Nullable
    private final com.android.launcher3.databinding.LayoutShimmerHotWordBinding mboundView14;
    @Nullable
    private final com.android.launcher3.databinding.LayoutShimmerHotWordBinding mboundView15;

    public LayoutShimmerHotWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutShimmerHotWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives 0 observed fields, the card from slot 0 and the header from slot 7.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[7]
            );
        this.cardPopularWords.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.android.launcher3.databinding.LayoutShimmerHotWordBinding) bindings[2];
        // Registers the row as a child of this binding, so a rebind requested by the row is routed
        // through this outer binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.android.launcher3.databinding.LayoutShimmerHotWordBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.android.launcher3.databinding.LayoutShimmerHotWordBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.android.launcher3.databinding.LayoutShimmerHotWordBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.android.launcher3.databinding.LayoutShimmerHotWordBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each row is invalidated as well, so a full rebind of this layout also rebinds all five
        // rows.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Rows are checked in order and the first pending one ends the search. The method returns
        // false only when this binding and all five rows are clean.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Sets the owner here, then forwards it to each row, so all six bindings follow the same
     * lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The outer layout has no expressions of its own, so clearing the flag is its only
            // work. executeBindingsOn then runs each row's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1. This
     * class otherwise only writes 0x1 or 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
