package com.android.launcher3.util;

/** Which cells of a screen's grid are taken. */
public class GridOccupancy {
    private final int mCountX;
    private final int mCountY;
    public final boolean[][] cells;

    public GridOccupancy(int countX, int countY) {
        mCountX = countX;
        mCountY = countY;
        cells = new boolean[countX][countY];
    }

    public int getCountX() {
        return mCountX;
    }

    public int getCountY() {
        return mCountY;
    }

    public void copyTo(GridOccupancy dest) {
        for (int x = 0; x < Math.min(mCountX, dest.mCountX); x++) {
            for (int y = 0; y < Math.min(mCountY, dest.mCountY); y++) dest.cells[x][y] = cells[x][y];
        }
    }

    public void markCells(int cellX, int cellY, int spanX, int spanY, boolean value) {
        for (int x = Math.max(cellX, 0); x < Math.min(cellX + spanX, mCountX); x++) {
            for (int y = Math.max(cellY, 0); y < Math.min(cellY + spanY, mCountY); y++) cells[x][y] = value;
        }
    }
}
