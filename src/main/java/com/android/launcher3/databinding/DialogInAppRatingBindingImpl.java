/*
 * Binds the views of an in-app rating dialog layout that declares no variables or expressions. A
 * static table gives each view id a slot. The public constructor has ViewDataBinding.mapBindings
 * walk the inflated tree into a 21-slot array, and the private constructor hands those slots to
 * the superclass as typed references while keeping slot 0, the root, itself. Since nothing is
 * bound, the dirty flag only records whether the first binding pass has run: construction ends
 * with invalidateAll, and executeBindings just clears the flag.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.launcher3.R;

public final class DialogInAppRatingBindingImpl extends DialogInAppRatingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 20 are taken here and slot 0 is the root, so the array size passed to
        // mapBindings is 21; adding a view needs the next free slot and that size raised by one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.star_rating_layout, 1);
        sViewsWithIds.put(R.id.iv_flavor_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.star_rating_bar, 5);
        sViewsWithIds.put(R.id.iv_star_one, 6);
        sViewsWithIds.put(R.id.iv_star_two, 7);
        sViewsWithIds.put(R.id.iv_star_three, 8);
        sViewsWithIds.put(R.id.iv_star_four, 9);
        sViewsWithIds.put(R.id.iv_star_five, 10);
        sViewsWithIds.put(R.id.et_feedback, 11);
        sViewsWithIds.put(R.id.tv_private_review, 12);
        sViewsWithIds.put(R.id.tv_text_limit, 13);
        sViewsWithIds.put(R.id.feedback_group, 14);
        sViewsWithIds.put(R.id.not_now_btn, 15);
        sViewsWithIds.put(R.id.submit_btn, 16);
        sViewsWithIds.put(R.id.thank_you_layout, 17);
        sViewsWithIds.put(R.id.tv_title_thanks, 18);
        sViewsWithIds.put(R.id.iv_thank_you, 19);
        sViewsWithIds.put(R.id.okay_btn, 20);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public DialogInAppRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private DialogInAppRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is tracked. Each cast must match the
        // view's type in the layout and the superclass parameter order; for example, bindings[11]
        // is et_feedback per the table above and is passed first.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // With zero local fields nothing is registered for observation, so no change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
