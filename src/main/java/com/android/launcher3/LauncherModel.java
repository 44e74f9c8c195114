package com.android.launcher3;

import android.content.pm.LauncherApps;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.UserHandle;
import android.util.Pair;

import com.android.launcher3.icons.IconCache;
import com.android.launcher3.model.AddInstallWorkspaceItemTask;
import com.android.launcher3.model.AllAppsLoaderTask;
import com.android.launcher3.model.BaseModelUpdateTask;
import com.android.launcher3.model.BgDataModel;
import com.android.launcher3.model.LoaderResults;
import com.android.launcher3.model.PlusOneAppUtils;
import com.android.launcher3.util.IntArray;
import com.android.launcher3.util.ItemInfoMatcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import jaltetix.PrepopulatedAppsList;

/**
 * Runs the loader (AllAppsLoaderTask) and the model update tasks on the worker thread and binds
 * their results to the launcher on the main thread; reloads when packages are added, changed or
 * removed.
 */
public class LauncherModel extends LauncherApps.Callback {
    private static HandlerThread sWorkerThread;

    private final LauncherAppState mApp;
    private final AllAppsList mBgAllAppsList;
    private final BgDataModel mBgDataModel = new BgDataModel();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Object mLock = new Object();
    private AllAppsLoaderTask mLoaderTask;
    private boolean mModelLoaded;
    private WeakReference<Callbacks> mCallbacks;

    private final ArrayList<ItemInfo> mWorkspaceItems = new ArrayList<>();

    public interface Callbacks {
        void bindAllApplications(ArrayList<AppInfo> apps);

        void bindAppsAdded(IntArray newScreens, ArrayList<ItemInfo> addNotAnimated, ArrayList<ItemInfo> addAnimated);

        default void bindItems(List<? extends ItemInfo> items) {}

        default void bindWorkspaceComponentsRemoved(ItemInfoMatcher matcher) {}
    }

    /** A task run on the worker thread with the model's state (the drawer search's AppSearchTask). */
    public interface ModelUpdateTask extends Runnable {
        void init(LauncherAppState app, LauncherModel model, BgDataModel dataModel, AllAppsList allAppsList, java.util.concurrent.Executor uiExecutor);
    }

    public interface CallbackTask {
        void execute(Callbacks callbacks);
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
        // A new launcher (one recreated while the process lives) is bound to what the model already loaded.
        if (callbacks != null && isModelLoaded()) {
            LoaderResults results = new LoaderResults(this, mBgAllAppsList);
            results.bindAllApps();
            results.bindWorkspace();
        }
    }

    public BgDataModel getBgDataModel() {
        return mBgDataModel;
    }

    @Override
    public void onPackageAdded(String packageName, UserHandle user) {
        startLoader();
    }

    @Override
    public void onPackageRemoved(String packageName, UserHandle user) {
        synchronized (mBgDataModel) {
            mBgDataModel.itemsIdMap.removeIf(item -> user.equals(item.user) && item.getTargetComponent() != null
                    && packageName.equals(item.getTargetComponent().getPackageName()));
        }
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

    /** Icons of these packages changed after they were bound: load and bind again. */
    public void onPackageIconsUpdated(HashSet<String> updatedPackages, UserHandle user) {
        startLoader();
    }

    public void onWidgetLabelsUpdated(HashSet<String> updatedPackages, UserHandle user) {
        startLoader();
    }

    public Callbacks getCallback() {
        return mCallbacks == null ? null : mCallbacks.get();
    }

    public boolean isModelLoaded() {
        synchronized (mLock) {
            return mModelLoaded && mLoaderTask == null;
        }
    }

    /** The widgets placed on the home screen. */
    public synchronized List<LauncherAppWidgetInfo> getLoadedWidgets() {
        ArrayList<LauncherAppWidgetInfo> widgets = new ArrayList<>();
        for (ItemInfo item : mWorkspaceItems) {
            if (item instanceof LauncherAppWidgetInfo) widgets.add((LauncherAppWidgetInfo) item);
        }
        return widgets;
    }

    /** The items placed on the home screen (a copy), with the apps the loader placed (AddInstallWorkspaceItemTask). */
    public synchronized List<ItemInfo> getLoadedWorkspaceItems() {
        ArrayList<ItemInfo> items = new ArrayList<>(mWorkspaceItems);
        synchronized (mBgDataModel) {
            items.addAll(mBgDataModel.itemsIdMap);
        }
        return items;
    }

    /** Stores the items, replacing those with the same id, and binds them when {@code bind}. */
    public void addWorkspaceItems(List<? extends ItemInfo> items, boolean bind) {
        synchronized (this) {
            for (ItemInfo item : items) {
                // A new item (WorkspaceSync's) gets the next free id, as the database gives one.
                if (item.id == ItemInfo.NO_ID) {
                    item.id = 0;
                    for (ItemInfo old : getLoadedWorkspaceItems()) item.id = Math.max(item.id, old.id + 1);
                }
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

    /**
     * Stops a running load and runs AllAppsLoaderTask on the worker thread; the loaded apps are
     * then placed on the home screen, popular apps first.
     */
    public void startLoader() {
        startLoaderForResults(new LoaderResults(this, mBgAllAppsList));
    }

    /** Starts the loader, which hands what it loaded to {@code results}. */
    public void startLoaderForResults(LoaderResults results) {
        synchronized (mLock) {
            if (mLoaderTask != null) mLoaderTask.stopLocked();
            mLoaderTask = new AllAppsLoaderTask(mApp, mBgAllAppsList, mBgDataModel, results);
            AllAppsLoaderTask task = mLoaderTask;
            new Handler(getWorkerLooper()).post(() -> {
                task.run();
                if (isModelLoaded()) enqueueModelUpdateTask(new AddInstallWorkspaceItemTask(popularFirst(PlusOneAppUtils.INSTANCE.getAppPairList())));
            });
        }
    }

    /** The loaded apps with the popular ones first, in PrepopulatedAppsList's order; then the others by label. */
    private static List<Pair<ItemInfo, Object>> popularFirst(List<Pair<ItemInfo, Object>> loaded) {
        HashMap<String, Integer> order = new HashMap<>();
        List<String> popular = PrepopulatedAppsList.INSTANCE.getPopularPackages();
        for (int i = 0; i < popular.size(); i++) order.putIfAbsent(popular.get(i), i);
        PopularAppsComparator<ItemInfo> byPopularity = new PopularAppsComparator<>(order);
        ArrayList<Pair<ItemInfo, Object>> items = new ArrayList<>(loaded);
        items.sort(Comparator.<Pair<ItemInfo, Object>, Boolean>comparing(p -> !order.containsKey(p.first.getTargetComponent().getPackageName()))
                .thenComparing(p -> p.first, byPopularity)
                .thenComparing(p -> String.valueOf(p.first.title), String.CASE_INSENSITIVE_ORDER));
        return items;
    }

    public void enqueueModelUpdateTask(BaseModelUpdateTask task) {
        task.init(mApp, this, mBgDataModel, mBgAllAppsList);
        new Handler(getWorkerLooper()).post(task);
    }

    public void enqueueModelUpdateTask(ModelUpdateTask task) {
        task.init(mApp, this, mBgDataModel, mBgAllAppsList, mMainHandler::post);
        new Handler(getWorkerLooper()).post(task);
    }

    public void scheduleCallbackTask(CallbackTask task) {
        mMainHandler.post(() -> {
            Callbacks callbacks = getCallback();
            if (callbacks != null) task.execute(callbacks);
        });
    }

    public AllAppsLoaderTransaction beginLoader(AllAppsLoaderTask task) throws java.util.concurrent.CancellationException {
        return new AllAppsLoaderTransaction(task);
    }

    /** One run of the loader: commit marks the model loaded; close ends the run. */
    public class AllAppsLoaderTransaction implements AutoCloseable {
        private final AllAppsLoaderTask mTask;

        private AllAppsLoaderTransaction(AllAppsLoaderTask task) throws java.util.concurrent.CancellationException {
            synchronized (mLock) {
                if (mLoaderTask != task) throw new java.util.concurrent.CancellationException("Loader already stopped");
                mTask = task;
                mModelLoaded = false;
            }
        }

        public void commit() {
            synchronized (mLock) {
                mModelLoaded = true;
            }
        }

        @Override
        public void close() {
            synchronized (mLock) {
                if (mLoaderTask == mTask) mLoaderTask = null;
            }
        }
    }
}
