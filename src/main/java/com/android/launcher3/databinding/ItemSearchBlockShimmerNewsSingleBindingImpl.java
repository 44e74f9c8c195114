/*
 * Concrete binding for the news shimmer layout. A static table gives each of nine ids a slot from
 * 1 to 9, and mapBindings fills a ten-slot array from the inflated tree. The private constructor
 * casts each slot into the matching base-class parameter, with slot 0 being the root CardView.
 * With no variables or observed fields, the dirty flag only tracks whether a rebind was requested.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.launcher3.R;

public final class ItemSearchBlockShimmerNewsSingleBindingImpl extends ItemSearchBlockShimmerNewsSingleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads slots back by these numbers. For example, category is slot 7 and
        // is passed first, and clParentNews is slot 1 and is passed second.
        sViewsWithIds.put(R.id.clParentNews, 1);
        sViewsWithIds.put(R.id.cv_image, 2);
        sViewsWithIds.put(R.id.title_one, 3);
        sViewsWithIds.put(R.id.title_two, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.small_image, 6);
        sViewsWithIds.put(R.id.category, 7);
        sViewsWithIds.put(R.id.dot, 8);
        sViewsWithIds.put(R.id.time, 9);
    }

    public ItemSearchBlockShimmerNewsSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is slot 0 for the root plus the nine ids above; a new id needs both a table
        // entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchBlockShimmerNewsSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the root's plain tag; setRootTag then associates this binding with root.
        this.newsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, then requestRebind schedules the pass that clears it.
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
            // Accepts any id and ignores the value, since the layout has no variables.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
