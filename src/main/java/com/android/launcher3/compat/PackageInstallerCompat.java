/*
 * Keeps one process-wide PackageInstaller handle, created from the application context on the
 * first synchronized getInstance call, so later callers share it whatever context they pass.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.content.pm.PackageInstaller;

/** The package installer of the app's context. */
public class PackageInstallerCompat {
    private static PackageInstallerCompat sInstance;
    final PackageInstaller mInstaller;

    private PackageInstallerCompat(Context context) {
        mInstaller = context.getPackageManager().getPackageInstaller();
    }

    public static synchronized PackageInstallerCompat getInstance(Context context) {
        if (sInstance == null) sInstance = new PackageInstallerCompat(context.getApplicationContext());
        return sInstance;
    }
}
