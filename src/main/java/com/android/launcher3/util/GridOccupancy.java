/*
 * Tracks which cells of a countX by countY grid hold items, so free space can be found for a span
 * before an item is placed. Items are written in with markCells, and the two find methods then
 * read the same cells array to pick a spot.
 */
package com.android.launcher3.util;

import com.android.launcher3.ItemInfo;

/** Which cells of a screen's grid are taken. */
public class GridOccupancy {
    private final int mCountX;
    private final int mCountY;
    public final boolean[][] cells;

    public GridOccupancy(int countX, int countY) {
        mCountX = countX;
        mCountY = countY;
        // Indexed as cells[x][y], column first, so each inner array is one column.
        cells = new boolean[countX][countY];
    }

    public int getCountX() {
        return mCountX;
    }

    public int getCountY() {
        return mCountY;
    }

    public void copyTo(GridOccupancy dest) {
        // Only the overlapping corner is copied; any dest cell outside this grid's size keeps its
        // old value.
        for (int x = 0; x < Math.min(mCountX, dest.mCountX); x++) {
            for (int y = 0; y < Math.min(mCountY, dest.mCountY); y++) dest.cells[x][y] = cells[x][y];
        }
    }

    public void markCells(int cellX, int cellY, int spanX, int spanY, boolean value) {
        // The span is clipped to the grid, e.g. cellX -1 with spanX 3 on 4 columns marks only
        // columns 0 and 1.
        for (int x = Math.max(cellX, 0); x < Math.min(cellX + spanX, mCountX); x++) {
            for (int y = Math.max(cellY, 0); y < Math.min(cellY + spanY, mCountY); y++) cells[x][y] = value;
        }
    }

    public void markCells(ItemInfo item, boolean value) {
        markCells(item.cellX, item.cellY, item.spanX, item.spanY, value);
    }

    /** The first free area of the span, row by row from the top left. */
    public boolean findVacantCell(int[] vacantOut, int spanX, int spanY) {
        // Rows run top to bottom and, within a row, columns left to right, so the first fit is the
        // one reported; vacantOut is left untouched when this returns false.
        for (int y = 0; y + spanY <= mCountY; y++) {
            for (int x = 0; x + spanX <= mCountX; x++) {
                if (isRegionVacant(x, y, spanX, spanY)) {
                    vacantOut[0] = x;
                    vacantOut[1] = y;
                    return true;
                }
            }
        }
        return false;
    }

    /** The cell after the last taken one (bottom-right), so new items follow the ones already placed. */
    public boolean findVacantCellFromBottomRight(int[] vacantOut, int spanX, int spanY) {
        int next = 0;
        // Cells are walked in reverse reading order, with index i standing for x = i % countX and
        // y = i / countX; e.g. on a 4x4 grid with (1,2) the last taken cell, i is 9, next is 10
        // and the candidate is (2,2). An empty grid leaves next at 0, giving (0,0).
        for (int i = mCountX * mCountY - 1; i >= 0; i--) {
            if (cells[i % mCountX][i / mCountX]) {
                next = i + 1;
                break;
            }
        }
        int x = next % mCountX;
        int y = next / mCountX;
        // Only this one spot is tried, so the method returns false whenever the span would run
        // past the right edge or the bottom, even if there is a gap earlier in the grid.
        if (y + spanY > mCountY || x + spanX > mCountX || !isRegionVacant(x, y, spanX, spanY)) return false;
        vacantOut[0] = x;
        vacantOut[1] = y;
        return true;
    }

    /**
     * No bounds check here; both callers keep the region inside the grid first.
     */
    private boolean isRegionVacant(int x, int y, int spanX, int spanY) {
        for (int i = x; i < x + spanX; i++) {
            for (int j = y; j < y + spanY; j++) {
                if (cells[i][j]) return false;
            }
        }
        return true;
    }
}
