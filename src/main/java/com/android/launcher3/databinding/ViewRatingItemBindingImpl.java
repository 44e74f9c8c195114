/*
 * Binds the rating item layout: a root constraint layout holding an app icon, a title, like and
 * dislike controls and an included feedback option layout, whose nested binding this class keeps
 * in step with its own. The constructor maps the inflated views into a twelve-slot array, hands
 * them to the parent type's fields, then invalidates everything so the first rebind runs. A long
 * of dirty bits, changed only while synchronized on this object, records pending work.
 * Invalidation and change callbacks set bits, and executeBindings clears them before running the
 * included binding's pending work. Lifecycle owner and invalidation are forwarded to the included
 * binding.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewRatingItemBindingImpl extends ViewRatingItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the included feedback option binding, and 2 to 11 the
        // views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include sits directly under the root (index 0), and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"feedback_option_view"},
            new int[] {1},
            new int[] {com.android.launcher3.R.layout.feedback_option_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.launcher3.R.id.appIcon, 2);
        sViewsWithIds.put(com.android.launcher3.R.id.appIconCard, 3);
        sViewsWithIds.put(com.android.launcher3.R.id.appIconImgView, 4);
        sViewsWithIds.put(com.android.launcher3.R.id.app_icon_barrier, 5);
        sViewsWithIds.put(com.android.launcher3.R.id.rating_title, 6);
        sViewsWithIds.put(com.android.launcher3.R.id.iv_dislike, 7);
        sViewsWithIds.put(com.android.launcher3.R.id.tv_dislike, 8);
        sViewsWithIds.put(com.android.launcher3.R.id.iv_like, 9);
        sViewsWithIds.put(com.android.launcher3.R.id.tv_like, 10);
        sViewsWithIds.put(com.android.launcher3.R.id.binaryChoice1or2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRatingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array in the slot order given by sIncludes
        // and sViewsWithIds, before the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewRatingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one slot for watching the included binding; each cast
        // must match the view type in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.android.launcher3.databinding.FeedbackOptionViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        setContainedBinding(this.includeFeedBackOption);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so it is not left on the
        // view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs only after all fields are set, since it touches includeFeedBackOption; it also
        // replaces the all-ones initial dirty value with 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit; bit 0x1 is kept for changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        includeFeedBackOption.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so a caller waiting for a clean state
        // also waits for the feedback option layout.
        if (includeFeedBackOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as handled.
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFeedBackOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id is not watched and yields
                // false.
                return onChangeIncludeFeedBackOption((com.android.launcher3.databinding.FeedbackOptionViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFeedBackOption(FeedbackOptionViewBinding IncludeFeedBackOption, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            // Only a whole-object change marks bit 0x1; a change to one specific field of the
            // included binding is ignored and returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during the child's
            // pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFeedBackOption);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFeedBackOption
        flag 1 (0x2L): null
        flag mapping end*/
}
