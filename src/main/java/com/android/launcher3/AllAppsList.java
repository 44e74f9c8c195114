/*
 * Gathers loaded apps into three lists filled in step: data holds every app, added holds the same
 * apps for callers to pick up, and appPairList pairs each app with the activity info it came from;
 * clear empties all three at once.
 */
package com.android.launcher3;

import android.content.pm.LauncherActivityInfo;
import android.util.Pair;

import java.util.ArrayList;

/** The apps of every profile as loaded from LauncherApps, with the apps added since the last load. */
public class AllAppsList {
    public final ArrayList<AppInfo> data = new ArrayList<>();
    public ArrayList<AppInfo> added = new ArrayList<>();
    public ArrayList<Pair<ItemInfo, Object>> appPairList = new ArrayList<>();
    private final com.android.launcher3.icons.IconCache mIconCache;

    public AllAppsList(com.android.launcher3.icons.IconCache iconCache) {
        mIconCache = iconCache;
    }

    public void add(AppInfo info, LauncherActivityInfo activityInfo) {
        if (info.componentName == null) return;
        for (AppInfo app : data) {
            // A second add of the same component in the same user profile is ignored, so each app
            // appears once.
            if (app.componentName.equals(info.componentName) && app.user.equals(info.user)) return;
        }
        mIconCache.getTitleAndIcon(info, activityInfo, false);
        data.add(info);
        added.add(info);
        appPairList.add(Pair.create(info, activityInfo));
    }

    public void clear() {
        data.clear();
        added.clear();
        appPairList.clear();
    }
}
