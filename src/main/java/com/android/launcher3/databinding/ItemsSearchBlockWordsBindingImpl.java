/*
 * Concrete binding for the popular words card: a LinearLayout inside it holds five included
 * items_search_block_word layouts, alongside a header. The include table tells mapBindings to
 * create a child binding for each include and store it in slots 2 to 6. Slot 0 is the root
 * CardView, slot 1 is the LinearLayout and slot 7 is the header. The parent forwards invalidation,
 * pending-binding checks, the lifecycle owner and binding passes to all five children, so the card
 * and its rows stay in step.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.launcher3.R;

public final class ItemsSearchBlockWordsBindingImpl extends ItemsSearchBlockWordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 8 matches the eight slots passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // All five includes are declared under slot 1, the LinearLayout, and each maps the same
        // layout to one of the slots 2 to 6. The three arrays must stay equal in length and in
        // matching order.
        sIncludes.setIncludes(1, 
            new String[] {"items_search_block_word", "items_search_block_word", "items_search_block_word", "items_search_block_word", "items_search_block_word"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.items_search_block_word, R.layout.items_search_block_word, R.layout.items_search_block_word, 
                R.layout.items_search_block_word, R.layout.items_search_block_word});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header takes slot 7, after the include slots.
        sViewsWithIds.put(R.id.tvHeader, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The five child bindings follow include order: mboundView11 is slot 2 and mboundView15 is
     * slot 6. The methods below call them directly, so mapBindings must have created all five.
     */
    @Nullable
    private final com.android.launcher3.databinding.ItemsSearchBlockWordBinding mboundView11;
    @Nullable
    private final com.android.launcher3.databinding.ItemsSearchBlockWordBinding mboundView12;
    @Nullable
    private final com.android.launcher3.databinding.ItemsSearchBlockWordBinding mboundView13;
    @Nullable
    private final com.android.launcher3.databinding.ItemsSearchBlockWordBinding mboundView14;
    @Nullable
    private final com.android.launcher3.databinding.ItemsSearchBlockWordBinding mboundView15;

    public ItemsSearchBlockWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root, the LinearLayout, five includes and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemsSearchBlockWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[7]
            );
        // Clears the root's plain tag; setRootTag later associates this binding with root.
        this.cardPopularWords.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.android.launcher3.databinding.ItemsSearchBlockWordBinding) bindings[2];
        // Registers this binding as the child's container, so a rebind the child requests is
        // routed through this parent.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.android.launcher3.databinding.ItemsSearchBlockWordBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.android.launcher3.databinding.ItemsSearchBlockWordBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.android.launcher3.databinding.ItemsSearchBlockWordBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.android.launcher3.databinding.ItemsSearchBlockWordBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks this binding stale and then each child, so one scheduled pass refreshes
                // the whole card.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the card report pending even when its own flag is
        // zero; the first child that does ends the checks early.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id with no effect; nothing is forwarded to the included rows.
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // After the base class stores the owner, the same owner is passed to every child, so all
        // five rows use one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears this binding's flag first, then runs each child's pending bindings in include
            // order, from slot 2 to slot 6.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
