/*
 * Binds the news item layout: at construction it maps the root view and five id-tagged child views
 * into a six-slot array and hands them, cast to their widget types, to the superclass. The layout
 * has no variables and no observed fields, so the dirty-flag cycle stays minimal. invalidateAll
 * marks flag 0x1 and requests a rebind, hasPendingBindings reports whether any flag is set, and
 * executeBindings only clears the flags.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.launcher3.R;

public final class ItemSearchBlockNewsBindingImpl extends ItemSearchBlockNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is an index into the array that mapBindings fills. Slot 0 is the root
        // ConstraintLayout, so the tagged children start at 1; for example, R.id.time lands in
        // bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.big_image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.small_image, 3);
        sViewsWithIds.put(R.id.provider, 4);
        sViewsWithIds.put(R.id.time, 5);
    }

    public ItemSearchBlockNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchBlockNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields. Each cast must match the view's actual class in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.newsLayout.setTag(null);
        // Stores this binding on the root view, so the root can later be looked up to find its
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, so after construction exactly flag 0x1 is
                // pending until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables to push into views, running the bindings only means marking
            // nothing as pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
