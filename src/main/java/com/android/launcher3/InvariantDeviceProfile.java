package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.android.launcher3.util.MainThreadInitializedObject;

import java.util.ArrayList;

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

    private final ArrayList<OnIDPChangeListener> mChangeListeners = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNotifyChange = () -> {
        for (OnIDPChangeListener listener : new ArrayList<>(mChangeListeners)) listener.onIdpChanged(this);
    };
    // The preferences keep their listeners weakly: this profile holds its own.
    private final SharedPreferences.OnSharedPreferenceChangeListener mGridPrefsListener;

    public InvariantDeviceProfile(Context context) {
        Configuration config = context.getResources().getConfiguration();
        int minWidthDp = Math.min(config.screenWidthDp, config.screenHeightDp);
        numColumnsOriginal = minWidthDp >= 400 ? 5 : 4;
        numRowsOriginal = Math.max(config.screenWidthDp, config.screenHeightDp) >= 700 ? 6 : 5;
        numHotseatIconsOriginal = numColumnsOriginal;
        iconSize = minWidthDp >= 400 ? 60 : 54;
        fillResIconDpi = context.getResources().getDisplayMetrics().densityDpi;
        loadGrid(context);
        // The grid the user picks (settings, the desktop grid editor, the grid provider) is stored in GridPrefs:
        // the profile reloads it and tells the launcher, which is made again with the new grid.
        mGridPrefsListener = (prefs, key) -> {
            if (key != null && (key.startsWith("pref_grid_") || key.startsWith("pref_workspace_padding_"))) {
                loadGrid(context);
                mMainHandler.removeCallbacks(mNotifyChange);
                mMainHandler.post(mNotifyChange);
            }
        };
        Utilities.getPrefs(context).registerOnSharedPreferenceChangeListener(mGridPrefsListener);
    }

    private void loadGrid(Context context) {
        GridOverrides grid = new GridOverrides(numRowsOriginal, numColumnsOriginal, numHotseatIconsOriginal);
        GridPrefs gridPrefs = GridPrefs.getInstance(context);
        gridPrefs.customizeGrid(grid);
        numColumns = grid.numColumns;
        numRows = grid.numRows;
        numHotseatIcons = grid.numHotseatIcons;
        workspacePaddingLeftScale = gridPrefs.getPaddingLeft();
        workspacePaddingTopScale = gridPrefs.getPaddingTop();
        workspacePaddingRightScale = gridPrefs.getPaddingRight();
        workspacePaddingBottomScale = gridPrefs.getPaddingBottom();
    }

    public void addOnChangeListener(OnIDPChangeListener listener) {
        mChangeListeners.add(listener);
    }

    public void removeOnChangeListener(OnIDPChangeListener listener) {
        mChangeListeners.remove(listener);
    }

    /** Told (on the main thread) when the grid picked by the user changed. */
    public interface OnIDPChangeListener {
        void onIdpChanged(InvariantDeviceProfile profile);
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
