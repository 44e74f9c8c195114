/*
 * Places items on one screen using pixel margins worked out from each item's cell and span, and
 * keeps the GridOccupancy in step: adding marks the item's cells as taken and removing frees them.
 * Removal reads each child's tag back as its ItemInfo.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.android.launcher3.util.GridOccupancy;
import com.android.launcher3.util.ItemInfoMatcher;

/** One home screen: a grid whose taken cells {@link #getOccupancy()} tracks. */
public class CellLayout extends FrameLayout {
    private final GridOccupancy mOccupied;
    private final int mCellHeight;

    public CellLayout(Context context, int countX, int countY, int cellHeight) {
        super(context);
        mOccupied = new GridOccupancy(countX, countY);
        mCellHeight = cellHeight;
    }

    public GridOccupancy getOccupancy() {
        return mOccupied;
    }

    public void addItem(View child, ItemInfo info) {
        // The cell width is the display width divided by the column count. For example, 1080 px
        // over 4 columns gives 270 px, so an item at cellX 2 sits 540 px from the left.
        int cellWidth = getResources().getDisplayMetrics().widthPixels / mOccupied.getCountX();
        LayoutParams lp = new LayoutParams(info.spanX * cellWidth, info.spanY * mCellHeight);
        lp.leftMargin = info.cellX * cellWidth;
        lp.topMargin = info.cellY * mCellHeight;
        child.setTag(info);
        addView(child, lp);
        mOccupied.markCells(info.cellX, info.cellY, info.spanX, info.spanY, true);
    }

    public void removeItems(ItemInfoMatcher matcher) {
        // Children are visited from last to first so that removing one does not shift the indices
        // still to be visited.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            ItemInfo info = (ItemInfo) getChildAt(i).getTag();
            if (matcher.matches(info)) {
                removeViewAt(i);
                mOccupied.markCells(info.cellX, info.cellY, info.spanX, info.spanY, false);
            }
        }
    }
}
