/*
 * Binds the grid-customization layout to typed view references; it has no bindable variables. The
 * public constructor has the library's mapBindings walk the root and fill a 30-slot array. The
 * private constructor then casts each slot and hands it to the superclass. The static id table
 * decides which view lands in which slot, and the constructor reads the slots by those same
 * numbers, so both must change together. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.android.launcher.wallpaper.WallpaperBackgroundImageView;

import com.android.launcher3.R;

public final class CustomGridViewBindingImpl extends CustomGridViewBinding {

    /**
     * No included layouts, so mapBindings gets null here and only the id table drives the mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the ids take slots 1 through 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gridPreview, 1);
        sViewsWithIds.put(R.id.widthTitle, 2);
        sViewsWithIds.put(R.id.widthSummary, 3);
        sViewsWithIds.put(R.id.widthValue, 4);
        sViewsWithIds.put(R.id.widthSeekbar, 5);
        sViewsWithIds.put(R.id.heightTitle, 6);
        sViewsWithIds.put(R.id.heightSummary, 7);
        sViewsWithIds.put(R.id.heightValue, 8);
        sViewsWithIds.put(R.id.heightSeekbar, 9);
        sViewsWithIds.put(R.id.numHotseatTitle, 10);
        sViewsWithIds.put(R.id.numHotseatSummary, 11);
        sViewsWithIds.put(R.id.numHotseatValue, 12);
        sViewsWithIds.put(R.id.numHotseatSeekbar, 13);
        sViewsWithIds.put(R.id.workspacePaddingLeftTitle, 14);
        sViewsWithIds.put(R.id.workspacePaddingLeftSummary, 15);
        sViewsWithIds.put(R.id.workspacePaddingLeftValue, 16);
        sViewsWithIds.put(R.id.workspacePaddingLeftSeekbar, 17);
        sViewsWithIds.put(R.id.workspacePaddingRightTitle, 18);
        sViewsWithIds.put(R.id.workspacePaddingRightSummary, 19);
        sViewsWithIds.put(R.id.workspacePaddingRightValue, 20);
        sViewsWithIds.put(R.id.workspacePaddingRightSeekbar, 21);
        sViewsWithIds.put(R.id.workspacePaddingTopTitle, 22);
        sViewsWithIds.put(R.id.workspacePaddingTopSummary, 23);
        sViewsWithIds.put(R.id.workspacePaddingTopValue, 24);
        sViewsWithIds.put(R.id.workspacePaddingTopSeekbar, 25);
        sViewsWithIds.put(R.id.workspacePaddingBottomTitle, 26);
        sViewsWithIds.put(R.id.workspacePaddingBottomSummary, 27);
        sViewsWithIds.put(R.id.workspacePaddingBottomValue, 28);
        sViewsWithIds.put(R.id.workspacePaddingBottomSeekbar, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomGridViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 30 must be greater than the highest slot in the table (29), or a
        // mapped view would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private CustomGridViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The casts follow the superclass
        // constructor's parameter order, not slot order: heightSeekbar, put in slot 9, is the
        // second view argument. Editing the table without updating these indices would hand a
        // field the wrong view or throw a ClassCastException.
        super(bindingComponent, root, 0
            , (WallpaperBackgroundImageView) bindings[1]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.SeekBar) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the framework used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding by view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single flag 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, here only ever 0x1 or the all-ones start value, means a rebind is
            // still due.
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
            // With no variables there is nothing to push into the views, so clearing the flags is
            // all a rebind does; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
