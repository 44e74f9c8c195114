/*
 * Loads the launchable activities of every user profile into the background all-apps list, binds
 * them, refreshes their cached icons and waits for idle before committing the load transaction.
 * run() does the work on the calling thread, while stopLocked() may be called from another thread
 * to set a flag guarded by this task's monitor. Each later check then throws
 * CancellationException, which run() catches, so the transaction is closed without commit. The
 * startup activity is filtered out of each profile's list, and the launcher's own settings
 * activity is added as an extra entry.
 */
package com.android.launcher3.model;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.os.SystemClock;
import android.os.UserHandle;

import ch.android.launcher.settings.ui.SettingsActivity;

import com.android.launcher3.AllAppsList;
import com.android.launcher3.AppInfo;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.WorkspaceItemInfo;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.PackageInstallerCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.icons.IconCache;
import com.android.launcher3.icons.LauncherActivtiyCachingLogic;
import com.android.launcher3.icons.cache.IconCacheUpdateHandler;
import com.android.launcher3.util.LooperIdleLock;
import com.android.launcher3.util.TraceHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;


import jaltetix.LauncherUpdateCallback;

public final class AllAppsLoaderTask implements Runnable {
    private static final String APP_START_ACTIVITY_NAME = "ch.android.launcher.AppStartupActivity";
    private static final String TAG = "AllAppsLoaderTask";
    private final LauncherAppState mApp;
    private final AllAppsList mBgAllAppsList;
    private final BgDataModel mBgDataModel;
    /**
     * Guarded by this object's monitor; once set to true it is never cleared.
     */
    private boolean mStopped;
    private final IconCache mIconCache;
    private final LoaderResults mResults;
    private final LauncherAppsCompat mLauncherApps;
    private final UserManagerCompat mUserManager;
    private final PackageInstallerCompat mPackageInstaller;

    public AllAppsLoaderTask(LauncherAppState app, AllAppsList bgAllAppsList, BgDataModel bgDataModel, LoaderResults results) {
        mApp = app;
        mBgAllAppsList = bgAllAppsList;
        mBgDataModel = bgDataModel;
        mResults = results;

        mLauncherApps = LauncherAppsCompat.getInstance(app.getContext());
        mUserManager = UserManagerCompat.getInstance(app.getContext());
        mPackageInstaller = PackageInstallerCompat.getInstance(app.getContext());
        mIconCache = app.getIconCache();
    }

    public static boolean isAppStartupActivity(LauncherActivityInfo launcherActivityInfo) {
        return isAppStartupInfo(launcherActivityInfo);
    }

    /**
     * Exact match on the activity class name, so other activities of the same package are kept.
     */
    private static boolean isAppStartupInfo(LauncherActivityInfo launcherActivityInfo) {
        return launcherActivityInfo.getName().equals(APP_START_ACTIVITY_NAME);
    }

    /**
     * Clears the background list first, so it holds only this load's results. For each profile the
     * activities are filtered, wrapped as AppInfo with that profile's quiet-mode state and
     * collected; the returned list leaves out the settings entry and feeds the icon cache update.
     */
    private List<LauncherActivityInfo> loadAllApps() {
        List<UserHandle> profiles = mUserManager.getUserProfiles();
        List<LauncherActivityInfo> allActivityList = new ArrayList<>();
        mBgAllAppsList.clear();
        for (UserHandle user : profiles) {
            List<LauncherActivityInfo> apps = mLauncherApps.getActivityList(null, user);
            if (apps == null || apps.isEmpty()) {
                return allActivityList;
            } else {
                removeAppStartupIconIfAvailable(apps);
                boolean quietModeEnabled = mUserManager.isQuietModeEnabled(user);
                for (int i = 0; i < apps.size(); i++) {
                    LauncherActivityInfo app = apps.get(i);
                    AppInfo appInfo = new AppInfo(app, user, quietModeEnabled);
                    mBgAllAppsList.add(appInfo, app);
                    Objects.toString(appInfo.user);
                    appInfo.toString();
                }
                try {
                    // Add the launcher's own settings entry to the app list
                    Intent settingsIntent = new Intent();
                    settingsIntent.setComponent(new ComponentName("com.weatherradarhome.weather.forecast.live.radar.aqi.android",
                            SettingsActivity.class.getCanonicalName()));
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Any failure resolving or wrapping this entry is swallowed, so the profile's
                    // other apps are still kept.
                    LauncherActivityInfo resolveActivity = mLauncherApps.resolveActivity(settingsIntent, user);
                    mBgAllAppsList.add(new AppInfo(resolveActivity, user, quietModeEnabled), resolveActivity);
                } catch (Exception unused) {
                }
                allActivityList.addAll(apps);
            }
        }
        mBgAllAppsList.added = new ArrayList();
        return allActivityList;
    }

    private void removeAppStartupIconIfAvailable(List<LauncherActivityInfo> list) {
        list.removeIf(AllAppsLoaderTask::isAppStartupActivity); // jaltetix.FilterPredicate case 2 (pending)
    }

    /**
     * Collects packages of workspace shortcuts that have status flag 3 and a target component,
     * plus providers of widgets with restore flag 2, and tells the icon cache update to skip them
     * for the current process user only.
     */
    private void setIgnorePackages(IconCacheUpdateHandler iconCacheUpdateHandler) {
        HashSet hashSet = new HashSet();
        synchronized (mBgDataModel) {
            Iterator<ItemInfo> it = mBgDataModel.itemsIdMap.iterator();
            while (it.hasNext()) {
                ItemInfo next = it.next();
                if (next instanceof WorkspaceItemInfo) {
                    WorkspaceItemInfo workspaceItemInfo = (WorkspaceItemInfo) next;
                    if (workspaceItemInfo.hasStatusFlag(3) && workspaceItemInfo.getTargetComponent() != null) {
                        hashSet.add(workspaceItemInfo.getTargetComponent().getPackageName());
                    }
                } else if ((next instanceof LauncherAppWidgetInfo) && ((LauncherAppWidgetInfo) next).hasRestoreFlag(2)) {
                    hashSet.add(((LauncherAppWidgetInfo) next).providerName.getPackageName());
                }
            }
        }
        iconCacheUpdateHandler.setPackagesToIgnore(android.os.Process.myUserHandle(), hashSet);
    }

    /**
     * Called between the steps of run(); the thrown CancellationException unwinds to run()'s outer
     * catch.
     */
    private synchronized void verifyNotStopped() throws CancellationException {
        if (mStopped) {
            throw new CancellationException("All Apps Loader stopped");
        }
    }

    @Override
    public final void run() {
        // A task stopped before it starts returns without opening a loader transaction.
        synchronized (this) {
            if (mStopped) {
                return;
            }
        }
        TraceHelper.beginSection(TAG);
        try {
            // The inner catch closes this transaction on failure and adds any close failure to the
            // original error as suppressed; on success it is closed after commit.
            LauncherModel.AllAppsLoaderTransaction beginLoader = mApp.getModel().beginLoader(this);
            try {
                TraceHelper.partitionSection(TAG, "step 1.1: loading all apps");
                List<LauncherActivityInfo> allApps = loadAllApps();
                TraceHelper.partitionSection(TAG, "step 1.2: Binding all apps");
                // The stop check runs only after loading finishes, so a stop requested during
                // loading is noticed here.
                verifyNotStopped();
                mResults.bindAllApps();
                verifyNotStopped();
                TraceHelper.partitionSection(TAG, "step 1.3: Update icon cache");
                IconCacheUpdateHandler updateHandler = mIconCache.getUpdateHandler();
                setIgnorePackages(updateHandler);
                // Icons are refreshed only for activities returned by loadAllApps, with the
                // packages collected above excluded.
                updateHandler.updateIcons(allApps, new LauncherActivtiyCachingLogic(mApp.getIconCache()), new LauncherUpdateCallback(mApp.getModel(), 0));
                TraceHelper.partitionSection(TAG, "step 1 completed, wait for idle");
                waitForIdle();
                verifyNotStopped();
                PlusOneAppUtils.INSTANCE.setAppPairList(mBgAllAppsList.appPairList);
                // Commit is reached only when no stop was seen after the idle wait.
                beginLoader.commit();
            } catch (Throwable th) {
                if (beginLoader != null) {
                    try {
                        beginLoader.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            beginLoader.close();
        } catch (CancellationException unused) {
            TraceHelper.partitionSection(TAG, "Cancelled");
        }
    }

    /**
     * notify() wakes one thread waiting on this task's monitor, so a waiter can see the flag
     * promptly.
     */
    public final synchronized void stopLocked() {
        mStopped = true;
        notify();
    }

    /**
     * Holds this task's monitor while waiting and creates the idle lock with this task as its
     * lock; the loop also ends as soon as mStopped is seen.
     */
    public final synchronized void waitForIdle() {
        LooperIdleLock newIdleLock = mResults.newIdleLock(this);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        while (!mStopped && newIdleLock.awaitLocked(1000L) && SystemClock.elapsedRealtime() - elapsedRealtime >= 2000) {
        }
    }
}
