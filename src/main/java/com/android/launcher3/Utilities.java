/*
 * Static helpers the launcher's classes call for preferences, bit flags, pixel sizes, permission
 * and package checks, intent checks, custom tabs, component-key parsing and drawable rendering.
 * Each method works only on its arguments and the platform services it reaches. The one exception
 * is the preferences object, which is held in a main-thread-initialized holder and shared per
 * process.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import com.android.launcher3.util.MainThreadInitializedObject;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import jaltetix.LawnchairPrefs;

/** Helpers the launcher's classes share. */
public final class Utilities {
    /**
     * File name of the app-wide preferences. getPrefs opens it in private mode through the
     * application context, so every caller shares one file whatever context it passes.
     */
    public static final String SHARED_PREFERENCES_KEY = "com.android.launcher3.prefs";
    private static final MainThreadInitializedObject<LawnchairPrefs> LAWNCHAIR_PREFS =
            new MainThreadInitializedObject<>(LawnchairPrefs::new);

    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    public static LawnchairPrefs getLawnchairPrefs(Context context) {
        return LAWNCHAIR_PREFS.get(context);
    }

    /** [flags] with [flag] set when [enable], else cleared (ThemedBaseActivity's light system bars). */
    public static int setFlag(int flags, int flag, boolean enable) {
        // Example: flags 0b0110, flag 0b0010 and enable false give 0b0110 & ~0b0010 = 0b0100.
        // Setting a bit that is already set, or clearing one that is absent, leaves flags
        // unchanged.
        return enable ? flags | flag : flags & ~flag;
    }

    public static int dpToPx(int dp) {
        // Uses the system display density rather than a context's. At a density of 2.75, 16 dp
        // becomes round(44.0) = 44 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isSystemApp(PackageManager pm, String packageName) {
        // A null package is reported as non-system instead of being passed to the package manager,
        // and an unknown package also yields false through the catch below.
        if (packageName == null) return false;
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when the intent is a plain launcher intent (MAIN + LAUNCHER with a component). */
    public static boolean isLauncherAppTarget(Intent intent) {
        // Rejects the intent unless its action is MAIN, it names a component and LAUNCHER is its
        // only category. An intent with LAUNCHER plus a second category fails the size check.
        if (intent == null || !Intent.ACTION_MAIN.equals(intent.getAction()) || intent.getComponent() == null
                || intent.getCategories() == null || intent.getCategories().size() != 1
                || !intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            return false;
        }
        // Data or any extra also disqualifies the intent; an extras bundle that exists but holds
        // no keys still passes.
        return intent.getData() == null && (intent.getExtras() == null || intent.getExtras().keySet().isEmpty());
    }

    public static void openURLinChromeCustomTab(Context context, String url) {
        // Builds a default Custom Tabs intent and opens the parsed URL with it; launchUrl starts
        // an activity from the given context.
        new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url));
    }

    /** Asks for the storage permission (request code {@code LawnchairLauncher.staticFlag}). */
    public static void requestStoragePermission(android.app.Activity activity) {
        // The request code comes from the launcher's static field, so the permission result comes
        // back to onRequestPermissionsResult under that code.
        activity.requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, ch.android.launcher.LawnchairLauncher.staticFlag);
    }

    /**
     * True on API level 29 (Q) and above; it is computed once, when the class loads.
     */
    public static final boolean IS_NEW_Q = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;

    /** The key that ComponentKey.toString wrote: "package/class#user" (the user as UserHandle prints it); no user part means this user. */
    public static com.android.launcher3.util.ComponentKey makeComponentKey(Context context, String componentKeyStr) {
        // Example: "pkg/.Main#UserHandle{10}" splits at '#' into the component "pkg/.Main" and the
        // user text "UserHandle{10}". A string with no '#' keeps the whole text as the component.
        int userDelimiterIndex = componentKeyStr.indexOf('#');
        String componentStr = userDelimiterIndex == -1 ? componentKeyStr : componentKeyStr.substring(0, userDelimiterIndex);
        android.os.UserHandle user = android.os.Process.myUserHandle();
        if (userDelimiterIndex != -1) {
            String userStr = componentKeyStr.substring(userDelimiterIndex + 1);
            // The user text is compared with each profile's toString. With no match the process's
            // own user stays, so a key for a profile that is gone resolves to the current user.
            for (android.os.UserHandle profile : com.android.launcher3.compat.UserManagerCompat.getInstance(context).getUserProfiles()) {
                if (profile.toString().equals(userStr)) user = profile;
            }
        }
        // A component string without a '/' makes unflattenFromString return null, and that null is
        // what the key receives.
        return new com.android.launcher3.util.ComponentKey(android.content.ComponentName.unflattenFromString(componentStr), user);
    }

    /** The drawable as a bitmap (a bitmap drawable's own, else drawn at its size); the flag and int are unused here. */
    public static android.graphics.Bitmap drawableToBitmap(android.graphics.drawable.Drawable drawable, boolean forceCreate, int fillColor) {
        if (drawable == null) return null;
        // A bitmap drawable's own bitmap object is returned, not a copy, unless forceCreate asks
        // for a newly drawn one.
        if (drawable instanceof android.graphics.drawable.BitmapDrawable && !forceCreate) return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        // Drawables without an intrinsic size report -1, so each side is clamped to at least 1
        // pixel. The new ARGB_8888 bitmap starts out transparent.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        // Bounds must be set before drawing because a drawable paints only inside its bounds.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }
}
