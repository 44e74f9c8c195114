/*
 * A vertical container that creates a CellLayout grid for each screen id the first time that id is
 * asked for, then caches it. Only the screen whose id leads screenOrder is attached to the view
 * hierarchy. Items are routed to their screen by id, and removal sweeps every cached screen.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import com.android.launcher3.util.IntArray;
import com.android.launcher3.util.ItemInfoMatcher;

/** The home screen's page: the screen of placed items (widgets) above the grid of apps. */
public class Workspace extends LinearLayout {
    public final IntArray screenOrder = IntArray.wrap(0);
    private final SparseArray<CellLayout> mScreens = new SparseArray<>();

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public CellLayout getScreenWithId(int screenId) {
        CellLayout screen = mScreens.get(screenId);
        if (screen == null) {
            DeviceProfile dp = Launcher.getLauncher(getContext()).getDeviceProfile();
            // Cell height is the display height split into the row count plus two. For example, a
            // 2000 px display with 5 rows gives 2000 / 7 = 285 px, with the remainder dropped by
            // integer division.
            screen = new CellLayout(getContext(), dp.inv.numColumns, dp.inv.numRows, dp.heightPx / (dp.inv.numRows + 2));
            mScreens.put(screenId, screen);
            // Only the first screen is shown; the others hold their items' cells.
            if (screenId == screenOrder.get(0)) addView(screen, 0);
        }
        return screen;
    }

    public void addInScreen(View child, ItemInfo info) {
        getScreenWithId(info.screenId).addItem(child, info);
    }

    public void removeItems(ItemInfoMatcher matcher) {
        for (int i = 0; i < mScreens.size(); i++) mScreens.valueAt(i).removeItems(matcher);
    }
}
