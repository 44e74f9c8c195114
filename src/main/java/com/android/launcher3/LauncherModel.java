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
import com.android.launcher3.util.ItemInfoMatcher;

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

    private final ArrayList<ItemInfo> mWorkspaceItems = new ArrayList<>();

    public interface Callbacks {
        void bindAllApplications(ArrayList<AppInfo> apps);

        default void bindItems(List<? extends ItemInfo> items) {}

        default void bindWorkspaceComponentsRemoved(ItemInfoMatcher matcher) {}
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

    /** The widgets placed on the home screen. */
    public synchronized List<LauncherAppWidgetInfo> getLoadedWidgets() {
        ArrayList<LauncherAppWidgetInfo> widgets = new ArrayList<>();
        for (ItemInfo item : mWorkspaceItems) {
            if (item instanceof LauncherAppWidgetInfo) widgets.add((LauncherAppWidgetInfo) item);
        }
        return widgets;
    }

    /** Stores the items, replacing those with the same id, and binds them when {@code bind}. */
    public void addWorkspaceItems(List<? extends ItemInfo> items, boolean bind) {
        synchronized (this) {
            for (ItemInfo item : items) {
                mWorkspaceItems.removeIf(old -> old.id == item.id);
                mWorkspaceItems.add(item);
            }
        }
        if (bind) bindWorkspaceItems(items);
    }

    public void removeWorkspaceItems(ItemInfoMatcher matcher, boolean notify) {
        synchronized (this) {
            mWorkspaceItems.removeIf(matcher::matches);
        }
        if (notify) mMainHandler.post(() -> {
            Callbacks callbacks = getCallback();
            if (callbacks != null) callbacks.bindWorkspaceComponentsRemoved(matcher);
        });
    }

    public void bindWorkspaceItems(List<? extends ItemInfo> items) {
        ArrayList<ItemInfo> copy = new ArrayList<>(items);
        mMainHandler.post(() -> {
            Callbacks callbacks = getCallback();
            if (callbacks != null) callbacks.bindItems(copy);
        });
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
