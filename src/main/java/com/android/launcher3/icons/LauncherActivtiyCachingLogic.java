package com.android.launcher3.icons;

import android.content.pm.LauncherActivityInfo;

import com.android.launcher3.AppInfo;

/** Caches launcher activities: an app's title and icon in the icon cache. */
public class LauncherActivtiyCachingLogic {
    private final IconCache mIconCache;

    public LauncherActivtiyCachingLogic(IconCache iconCache) {
        mIconCache = iconCache;
    }

    public void addToCache(LauncherActivityInfo info) {
        mIconCache.getTitleAndIcon(new AppInfo(info, info.getUser(), false), info, false);
    }
}
