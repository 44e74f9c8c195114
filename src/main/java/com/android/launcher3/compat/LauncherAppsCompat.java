/*
 * A per-process wrapper over the system LauncherApps service. Each method forwards its arguments
 * unchanged to look up, resolve or launch activities within a given user profile. The single
 * instance comes from a main-thread-initialized holder and keeps the service it got from the
 * context it was built with.
 */
package com.android.launcher3.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;

import com.android.launcher3.util.MainThreadInitializedObject;

import java.util.List;

/** The launcher activities of the installed apps, from the system's LauncherApps. */
public class LauncherAppsCompat {
    private static final MainThreadInitializedObject<LauncherAppsCompat> INSTANCE = new MainThreadInitializedObject<>(LauncherAppsCompat::new);
    private final LauncherApps mLauncherApps;

    private LauncherAppsCompat(Context context) {
        mLauncherApps = context.getSystemService(LauncherApps.class);
    }

    public static LauncherAppsCompat getInstance(Context context) {
        return INSTANCE.get(context);
    }

    public List<LauncherActivityInfo> getActivityList(String packageName, UserHandle user) {
        return mLauncherApps.getActivityList(packageName, user);
    }

    public LauncherActivityInfo resolveActivity(Intent intent, UserHandle user) {
        return mLauncherApps.resolveActivity(intent, user);
    }

    public void startActivityForProfile(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
        // Starts the component's main activity in the given profile. sourceBounds gives the
        // on-screen origin of the launch, and opts carries activity options such as the
        // transition.
        mLauncherApps.startMainActivity(component, user, sourceBounds, opts);
    }

    public void showAppDetailsForProfile(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
        mLauncherApps.startAppDetailsActivity(component, user, sourceBounds, opts);
    }
}
