/*
 * Re-caches each activity that the icon cache reports as older, skipping packages on the ignore
 * set of the activity's user, then reports the re-cached packages once per user. Ignore sets only
 * affect updateIcons calls made after they are set.
 */
package com.android.launcher3.icons.cache;

import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import com.android.launcher3.icons.IconCache;
import com.android.launcher3.icons.LauncherActivtiyCachingLogic;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Refreshes the icon cache for a list of activities, leaving out ignored packages. */
public class IconCacheUpdateHandler {
    private final IconCache mIconCache;
    /**
     * A later call for the same user replaces that user's set rather than merging with it.
     */
    private final HashMap<UserHandle, Set<String>> mPackagesToIgnore = new HashMap<>();

    public interface OnUpdateCallback {
        void onPackageIconsUpdated(HashSet<String> updatedPackages, UserHandle user);
    }

    public IconCacheUpdateHandler(IconCache iconCache) {
        mIconCache = iconCache;
    }

    public void setPackagesToIgnore(UserHandle user, Set<String> packages) {
        mPackagesToIgnore.put(user, packages);
    }

    /** Drops the cached entries of the activities' packages updated since cached, caches them again and reports them per user. */
    public void updateIcons(List<LauncherActivityInfo> apps, LauncherActivtiyCachingLogic cachingLogic, OnUpdateCallback callback) {
        HashMap<UserHandle, HashSet<String>> updated = new HashMap<>();
        for (LauncherActivityInfo app : apps) {
            // A user with no ignore set has nothing skipped.
            Set<String> ignore = mPackagesToIgnore.get(app.getUser());
            String pkg = app.getComponentName().getPackageName();
            if (ignore != null && ignore.contains(pkg)) continue;
            if (mIconCache.removeIfOlder(app)) {
                cachingLogic.addToCache(app);
                // Packages collect in a set, so two activities of one package give one entry.
                updated.computeIfAbsent(app.getUser(), u -> new HashSet<>()).add(pkg);
            }
        }
        // One callback per user with re-cached packages; no callback at all when nothing was
        // re-cached.
        updated.forEach((user, packages) -> callback.onPackageIconsUpdated(packages, user));
    }
}
