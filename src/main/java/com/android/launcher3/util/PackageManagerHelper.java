/*
 * Builds the intents the launcher uses to show an app's system details page or its store page.
 */
package com.android.launcher3.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.widget.Toast;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.R;
import com.android.launcher3.compat.LauncherAppsCompat;

/** Package-manager actions on the launcher's items. */
public class PackageManagerHelper {
    private final Context mContext;

    public PackageManagerHelper(Context context) {
        mContext = context;
    }

    /** Opens the system's app details of the item's app. */
    public void startDetailsActivityForInfo(ItemInfo info, Rect sourceBounds, Bundle opts) {
        ComponentName componentName = info.getTargetComponent();
        // An item without a target component has no package to show, so nothing happens.
        if (componentName == null) return;
        try {
            // Items with no user, or owned by the launcher's own profile, get the settings details
            // screen for a package: URI. Items in any other profile go through LauncherAppsCompat.
            if (info.user == null || info.user.equals(Process.myUserHandle())) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", componentName.getPackageName(), null));
                intent.setSourceBounds(sourceBounds);
                mContext.startActivity(intent, opts);
                return;
            }
            LauncherAppsCompat.getInstance(mContext).showAppDetailsForProfile(componentName, info.user, sourceBounds, opts);
        } catch (SecurityException | ActivityNotFoundException e) {
            Toast.makeText(mContext, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /** The store's search page for [query]. */
    public static Intent getMarketSearchIntent(Context context, String query) {
        // Uri.encode escapes spaces and reserved characters in the query. The NEW_TASK flag lets a
        // non-activity context start the intent, and setFlags replaces any other flags.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(query)))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** The store page of {@code packageName}. */
    public Intent getMarketIntent(String packageName) {
        // The package name goes into the URI unescaped, and addFlags keeps any flags set before.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
