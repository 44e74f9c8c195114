package com.android.launcher3;

import android.content.Context;

import com.android.launcher3.icons.IconCache;
import com.android.launcher3.util.MainThreadInitializedObject;

/** The process-wide launcher state: grid profile, icon cache, model and the running launcher. */
public class LauncherAppState {
    private static final MainThreadInitializedObject<LauncherAppState> INSTANCE =
            new MainThreadInitializedObject<>(LauncherAppState::new);
    private static LauncherAppState sInstance;

    private final Context mContext;
    private final InvariantDeviceProfile mInvariantDeviceProfile;
    private final IconCache mIconCache;
    private final LauncherModel mModel;
    private Launcher mLauncher;

    private LauncherAppState(Context context) {
        mContext = context;
        mInvariantDeviceProfile = InvariantDeviceProfile.INSTANCE.get(context);
        mIconCache = new IconCache(context, mInvariantDeviceProfile.getDeviceProfile(context).iconSizePx);
        mModel = new LauncherModel(this, mIconCache);
    }

    public static LauncherAppState getInstance(Context context) {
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
        mModel.initialize(launcher);
        return mModel;
    }
}
