package com.android.launcher3;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.UserHandle;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.icons.IconCache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the installed apps on the worker thread and binds them to the launcher on the main thread;
 * reloads them when packages are added, changed or removed.
 */
public class LauncherModel extends LauncherApps.Callback {
    private static HandlerThread sWorkerThread;

    private final LauncherAppState mApp;
    private final AllAppsList mBgAllAppsList;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private WeakReference<Callbacks> mCallbacks;

    public interface Callbacks {
        void bindAllApplications(ArrayList<AppInfo> apps);
    }

    LauncherModel(LauncherAppState app, IconCache iconCache) {
        mApp = app;
        mBgAllAppsList = new AllAppsList(iconCache);
    }

    public static synchronized Looper getWorkerLooper() {
        if (sWorkerThread == null || !sWorkerThread.isAlive()) {
            sWorkerThread = new HandlerThread("launcher-loader");
            sWorkerThread.start();
        }
        return sWorkerThread.getLooper();
    }

    public void initialize(Callbacks callbacks) {
        if (mCallbacks == null) {
            mApp.getContext().getSystemService(LauncherApps.class).registerCallback(this, mMainHandler);
        }
        mCallbacks = new WeakReference<>(callbacks);
    }

    @Override
    public void onPackageAdded(String packageName, UserHandle user) {
        startLoader();
    }

    @Override
    public void onPackageRemoved(String packageName, UserHandle user) {
        startLoader();
    }

    @Override
    public void onPackageChanged(String packageName, UserHandle user) {
        startLoader();
    }

    @Override
    public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        startLoader();
    }

    @Override
    public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        startLoader();
    }

    public Callbacks getCallback() {
        return mCallbacks == null ? null : mCallbacks.get();
    }

    /** Reloads the app list of every profile and binds it. */
    public void startLoader() {
        new Handler(getWorkerLooper()).post(() -> {
            ArrayList<AppInfo> apps = loadAllApps();
            mMainHandler.post(() -> {
                Callbacks callbacks = getCallback();
                if (callbacks != null) callbacks.bindAllApplications(apps);
            });
        });
    }

    private synchronized ArrayList<AppInfo> loadAllApps() {
        LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(mApp.getContext());
        UserManagerCompat userManager = UserManagerCompat.getInstance(mApp.getContext());
        mBgAllAppsList.clear();
        for (UserHandle user : userManager.getUserProfiles()) {
            boolean quietMode = userManager.isQuietModeEnabled(user);
            List<LauncherActivityInfo> activities = launcherApps.getActivityList(null, user);
            if (activities == null) continue;
            for (LauncherActivityInfo info : activities) {
                mBgAllAppsList.add(new AppInfo(info, user, quietMode), info);
            }
        }
        return new ArrayList<>(mBgAllAppsList.data);
    }
}
