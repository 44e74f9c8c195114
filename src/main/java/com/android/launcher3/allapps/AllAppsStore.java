package com.android.launcher3.allapps;

import com.android.launcher3.AppInfo;
import com.android.launcher3.util.ComponentKey;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/** The apps bound to the launcher, by component and user. */
public class AllAppsStore {
    private final HashMap<ComponentKey, AppInfo> mComponentToAppMap = new HashMap<>();

    public void setApps(List<AppInfo> apps) {
        mComponentToAppMap.clear();
        for (AppInfo app : apps) mComponentToAppMap.put(app.toComponentKey(), app);
    }

    public AppInfo getApp(ComponentKey key) {
        return mComponentToAppMap.get(key);
    }

    public Collection<AppInfo> getApps() {
        return mComponentToAppMap.values();
    }

    /**
     * A drawer icon whose item passes {@code updatedDots} redraws its notification dot (the dot
     * update over every icon; DispatchingConsumer kind 0).
     */
    public static void b(AllAppsStore store, java.util.function.Predicate predicate, com.android.launcher3.BubbleTextView icon) {
        if (icon.getTag() instanceof com.android.launcher3.ItemInfo && predicate.test(icon.getTag())) {
            icon.invalidate();
        }
    }

    /** The bound app of [packageName] for [user], or null. */
    public AppInfo getApp(String packageName, android.os.UserHandle user) {
        for (AppInfo app : mComponentToAppMap.values()) {
            if (app.componentName.getPackageName().equals(packageName) && user != null && user.equals(app.user)) return app;
        }
        return null;
    }
}
