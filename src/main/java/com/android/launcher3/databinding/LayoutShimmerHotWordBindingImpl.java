/*
 * Concrete binding for layout_shimmer_hot_word. Its constructor uses mapBindings to collect the
 * root and four id-tagged views into a five-slot array, hands them to the parent fields and
 * schedules a rebind. The layout declares no variables or observed fields. A rebind therefore only
 * clears the single dirty bit in mDirtyFlags, which is read and written under a lock on this
 * object.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class LayoutShimmerHotWordBindingImpl extends LayoutShimmerHotWordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root
        // ConstraintLayout, so ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconStart, 1);
        sViewsWithIds.put(R.id.tvSuggestion, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.view, 4);
    }

    public LayoutShimmerHotWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutShimmerHotWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the views in the parent's parameter order, which differs
        // from slot order: icon is slot 3 and searchLayout is slot 0.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (View) bindings[2]
            , (View) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets, and setting it marks a rebind as needed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing the value.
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
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
