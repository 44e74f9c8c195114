package com.android.launcher3.model;

import android.os.Handler;
import android.os.Looper;

import com.android.launcher3.AllAppsList;
import com.android.launcher3.AppInfo;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.util.IntArray;
import com.android.launcher3.util.LooperIdleLock;

import java.util.ArrayList;
import java.util.List;

/** Hands what the loader loaded to the launcher, on the main thread. */
public class LoaderResults {
    private final AllAppsList mBgAllAppsList;
    private final LauncherModel mModel;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public LoaderResults(LauncherModel model, AllAppsList bgAllAppsList) {
        mModel = model;
        mBgAllAppsList = bgAllAppsList;
    }

    /** The results of a load the drawer search starts (AppSearchTask); the launcher bound is the model's. */
    public LoaderResults(LauncherAppState app, BgDataModel dataModel, AllAppsList bgAllAppsList, int pageToBindFirst, Object callbacks, int flags) {
        this(app.getModel(), bgAllAppsList);
    }

    public void bindAllApps() {
        ArrayList<AppInfo> apps = new ArrayList<>(mBgAllAppsList.data);
        mMainHandler.post(() -> {
            LauncherModel.Callbacks callbacks = mModel.getCallback();
            if (callbacks != null) callbacks.bindAllApplications(apps);
        });
    }

    /** Binds the items the model holds: the apps placed on the home screen, then the widgets and shortcuts. */
    public void bindWorkspace() {
        ArrayList<ItemInfo> placed;
        synchronized (mModel.getBgDataModel()) {
            placed = new ArrayList<>(mModel.getBgDataModel().itemsIdMap);
        }
        List<ItemInfo> items = mModel.getLoadedWorkspaceItems();
        items.removeAll(placed); // those are bound as the placed apps
        mMainHandler.post(() -> {
            LauncherModel.Callbacks callbacks = mModel.getCallback();
            if (callbacks == null) return;
            callbacks.bindAppsAdded(new IntArray(), placed, new ArrayList<>());
            callbacks.bindItems(items);
        });
    }

    /** A lock that opens once the main thread is idle (at once when no launcher is bound). */
    public LooperIdleLock newIdleLock(Object lock) {
        LooperIdleLock idleLock = new LooperIdleLock(lock, Looper.getMainLooper());
        if (mModel.getCallback() == null) idleLock.queueIdle();
        return idleLock;
    }
}
