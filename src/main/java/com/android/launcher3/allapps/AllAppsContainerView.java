package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

/** The grid of the apps bound to the launcher, with their store. */
public class AllAppsContainerView extends GridLayout {
    private final AllAppsStore mAllAppsStore = new AllAppsStore();

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AllAppsStore getAppsStore() {
        return mAllAppsStore;
    }

    /**
     * The drawer's groups changed (ProfileAppListProvider.notifyChanged): this drawer shows its
     * apps in one grid, so it is laid out again.
     */
    public void reloadTabs() {
        requestLayout();
    }
}
