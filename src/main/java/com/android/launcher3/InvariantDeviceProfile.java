package com.android.launcher3;

import android.content.Context;
import android.content.res.Configuration;

import com.android.launcher3.util.MainThreadInitializedObject;

import jaltetix.GridPrefs;

/** The grid of the home screen (rows, columns, dock icons), chosen from the screen size. */
public class InvariantDeviceProfile {
    public static final MainThreadInitializedObject<InvariantDeviceProfile> INSTANCE =
            new MainThreadInitializedObject<>(InvariantDeviceProfile::new);

    public int numRows;
    public int numColumns;
    public int numHotseatIcons;
    public int numRowsOriginal;
    public int numColumnsOriginal;
    public int numHotseatIconsOriginal;
    public float iconSize;
    /** The screen density the icons' resources are drawn at (the app picker reads it). */
    public int fillResIconDpi;

    public InvariantDeviceProfile(Context context) {
        Configuration config = context.getResources().getConfiguration();
        int minWidthDp = Math.min(config.screenWidthDp, config.screenHeightDp);
        numColumnsOriginal = minWidthDp >= 400 ? 5 : 4;
        numRowsOriginal = Math.max(config.screenWidthDp, config.screenHeightDp) >= 700 ? 6 : 5;
        numHotseatIconsOriginal = numColumnsOriginal;
        GridOverrides grid = new GridOverrides(numRowsOriginal, numColumnsOriginal, numHotseatIconsOriginal);
        GridPrefs.getInstance(context).customizeGrid(grid);
        numColumns = grid.numColumns;
        numRows = grid.numRows;
        numHotseatIcons = grid.numHotseatIcons;
        iconSize = minWidthDp >= 400 ? 60 : 54;
        fillResIconDpi = context.getResources().getDisplayMetrics().densityDpi;
        GridPrefs gridPrefs = GridPrefs.getInstance(context);
        workspacePaddingLeftScale = gridPrefs.getPaddingLeft();
        workspacePaddingTopScale = gridPrefs.getPaddingTop();
        workspacePaddingRightScale = gridPrefs.getPaddingRight();
        workspacePaddingBottomScale = gridPrefs.getPaddingBottom();
    }

    /** Changes the grid chosen for the screen, e.g. to the size the user picked. */
    public interface GridCustomizer {
        void customizeGrid(GridOverrides grid);
    }

    public static class GridOverrides {
        public int numRows;
        public int numColumns;
        public int numHotseatIcons;

        public GridOverrides(int numRows, int numColumns, int numHotseatIcons) {
            this.numRows = numRows;
            this.numColumns = numColumns;
            this.numHotseatIcons = numHotseatIcons;
        }
    }

    public DeviceProfile getDeviceProfile(Context context) {
        return new DeviceProfile(context, this);
    }

    /** Workspace padding scales the user picked in the desktop grid editor (1 = the screen's own). */
    public float workspacePaddingLeftScale, workspacePaddingTopScale, workspacePaddingRightScale, workspacePaddingBottomScale;
}
