package com.android.launcher3;

import android.content.ComponentName;
import android.os.UserHandle;

/**
 * Which apps the launcher's app lists show (Launcher3's AppFilter): every app, unless a subclass
 * hides some. Written from its callers (AppListAdapter, SelectableAppsAdapter, SelectableAppsLoadTask).
 */
public class AppFilter {
    public boolean shouldShowApp(ComponentName app, UserHandle user) {
        return true;
    }
}
