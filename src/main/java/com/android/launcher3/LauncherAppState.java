/*
 * Keeps one process-wide object, created on the main thread through MainThreadInitializedObject,
 * that owns the grid profile, an icon cache sized from that profile, and the model built on the
 * same cache. getInstance also stores the object in a static field, so getInstanceNoCreate returns
 * null until getInstance has run once. setLauncher links the running launcher to the model. A
 * listener registered at construction empties the icon cache, refills the placed apps' icons on
 * the worker thread, then recreates the launcher on the main thread.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.Handler;
import android.os.Looper;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.icons.IconCache;
import com.android.launcher3.util.MainThreadInitializedObject;

/** The process-wide launcher state: grid profile, icon cache, model and the running launcher. */
public class LauncherAppState {
    private static final MainThreadInitializedObject<LauncherAppState> INSTANCE =
            new MainThreadInitializedObject<>(LauncherAppState::new);
    /**
     * Written only by getInstance.
     */
    private static LauncherAppState sInstance;

    private final Context mContext;
    private final InvariantDeviceProfile mInvariantDeviceProfile;
    private final IconCache mIconCache;
    private final LauncherModel mModel;
    private Launcher mLauncher;

    private LauncherAppState(Context context) {
        mContext = context;
        mInvariantDeviceProfile = InvariantDeviceProfile.INSTANCE.get(context);
        // The cache needs the profile's icon size, so the profile must be fetched on the line
        // before.
        mIconCache = new IconCache(context, mInvariantDeviceProfile.getDeviceProfile(context).iconSizePx);
        // The model's all-apps list shares this cache, so clearing it in reloadIcons affects both.
        mModel = new LauncherModel(this, mIconCache);
        // A new choice of icon packs (DraggableListFragment) draws the apps again with the packs' icons.
        jaltetix.WeatherTypeContext.getSharedWeatherCache(context).getListeners().add(() -> {
            reloadIcons();
            return null;
        });
    }

    /** Loads the icons again: the placed apps' on the worker thread, then the home screen is made again with them. */
    private void reloadIcons() {
        // Emptied on the calling thread before the worker task is posted, so every later lookup
        // rebuilds its icon.
        mIconCache.clear();
        new Handler(LauncherModel.getWorkerLooper()).post(() -> {
            LauncherAppsCompat apps = LauncherAppsCompat.getInstance(mContext);
            // Same monitor that onPackageRemoved and getLoadedWorkspaceItems take, so items cannot
            // be removed while this loop reads them.
            synchronized (mModel.getBgDataModel()) {
                for (ItemInfo item : mModel.getBgDataModel().itemsIdMap) {
                    // Only application items that carry an icon are refreshed; widgets, folders
                    // and shortcuts keep theirs.
                    if (item.itemType != LauncherSettings.Favorites.ITEM_TYPE_APPLICATION || !(item instanceof ItemInfoWithIcon)) continue;
                    ComponentName component = item.getTargetComponent();
                    // When the package is gone for that user the list is empty and the item is
                    // left untouched.
                    for (LauncherActivityInfo activity : apps.getActivityList(component.getPackageName(), item.user)) {
                        if (activity.getComponentName().equals(component)) mIconCache.getTitleAndIcon((ItemInfoWithIcon) item, activity, false);
                    }
                }
            }
            // Recreation must run on the main thread, after the worker has refilled the icons.
            new Handler(Looper.getMainLooper()).post(() -> {
                // Null when no launcher has been set yet.
                if (mLauncher != null) mLauncher.recreate();
            });
        });
    }

    public static LauncherAppState getInstance(Context context) {
        // Reassigns the static field on every call.
        return sInstance = INSTANCE.get(context);
    }

    public static LauncherAppState getInstanceNoCreate() {
        return sInstance;
    }

    public static InvariantDeviceProfile getIDP(Context context) {
        return InvariantDeviceProfile.INSTANCE.get(context);
    }

    public Context getContext() {
        return mContext;
    }

    public InvariantDeviceProfile getInvariantDeviceProfile() {
        return mInvariantDeviceProfile;
    }

    public IconCache getIconCache() {
        return mIconCache;
    }

    public LauncherModel getModel() {
        return mModel;
    }

    public Launcher getLauncher() {
        return mLauncher;
    }

    LauncherModel setLauncher(Launcher launcher) {
        mLauncher = launcher;
        // The first call registers the package callbacks; if the model is already loaded, the new
        // launcher is bound to it at once.
        mModel.initialize(launcher);
        return mModel;
    }
}
