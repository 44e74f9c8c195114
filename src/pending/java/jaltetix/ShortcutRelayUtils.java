/*
 * Turns launcher shortcuts into intent URIs that route through the relay activity, launches a
 * shortcut from such an intent, and saves shortcut icons as PNG files exposed as IconProvider
 * URIs. Building and launching share the extras package, shortcut_id and user_serial, so those
 * names must match on both sides. Every method catches any Throwable, logs it, and returns null or
 * false instead of throwing.
 */
package jaltetix;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.UserHandle;
import android.os.UserManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import ninja.sesame.lib.bridge.v1.access.IconProvider;
import ninja.sesame.lib.bridge.v1.access.RelayActivity;

public abstract class ShortcutRelayUtils {

    /**
     * The user is stored as a long serial number, which launchRelayShortcut maps back to a
     * UserHandle with getUserForSerialNumber.
     */
    public static String buildRelayUri(Context context, ShortcutInfo shortcut) {
        try {

            final UserManager um = (UserManager) context.getSystemService(Context.USER_SERVICE);
            final long serial = um.getSerialNumberForUser(shortcut.getUserHandle());

            final Intent relayIntent = new Intent("ninja.sesame.lib.bridge.v1.action.RELAY");
            relayIntent.setClass(context, RelayActivity.class);
            relayIntent.putExtra("relay_type", "shortcutInfo");
            relayIntent.putExtra("package", shortcut.getPackage());
            relayIntent.putExtra("shortcut_id", shortcut.getId());
            relayIntent.putExtra("user_serial", serial);
            // The intent: scheme packs the action, target class and extras into one string. Null
            // is returned if any step above throws.
            return relayIntent.toUri(Intent.URI_INTENT_SCHEME);

        } catch (Throwable ex) {
            ErrorLogger.logError(ex);
        }
        return null;
    }

    /**
     * Expects an intent parsed from a buildRelayUri string. Returns true as soon as startShortcut
     * returns without throwing.
     */
    public static boolean launchRelayShortcut(Context context, Intent intent) {
        try {

            final String packageName = intent.getStringExtra("package");
            final String shortcutId = intent.getStringExtra("shortcut_id");
            // A value of -1 marks a missing serial, so the check below treats it as absent.
            final long userSerial = intent.getLongExtra("user_serial", -1);

            if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(shortcutId) && userSerial != -1) {

                final UserManager um = (UserManager) context.getSystemService(Context.USER_SERVICE);
                final UserHandle uh = um.getUserForSerialNumber(userSerial);

                // Source bounds, if the caller set them, are passed on as the launch origin; null
                // is accepted.
                final Rect sb = intent.getSourceBounds();

                final LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                launcherApps.startShortcut(packageName, shortcutId, sb, null, uh);
                return true;
            }

        } catch (Throwable ex) {
            ErrorLogger.logError(ex);
        }
        return false;
    }

    /**
     * Results keep input order, and a shortcut whose URI fails to build leaves null at its index,
     * since buildRelayUri catches its own errors. A null array makes shortcuts.length throw, which
     * is logged, and null is returned.
     */
    public static String[] buildRelayUris(Context context, ShortcutInfo[] shortcuts) {
        try {
            final String[] relayUris = new String[shortcuts.length];
            for (int i=0; i<shortcuts.length; i++) {
                relayUris[i] = buildRelayUri(context, shortcuts[i]);
            }
            return relayUris;
        } catch (Throwable ex) {
            ErrorLogger.logError(ex);
        }
        return null;
    }

    /**
     * Reuses a PNG from the icon directory when its file time is no older than the shortcut's last
     * change, and otherwise redraws and rewrites it. Returns URIs in input order, with null where
     * no icon is available, and records the file names still in use under a prefix built from
     * serial.
     */
    public static String[] cacheShortcutIcons(Context context, ShortcutInfo[] shortcuts, String serial) {
        try {
            final ArrayList<String> toCleanUp = new ArrayList<>(shortcuts.length);
            final String[] iconUris = new String[shortcuts.length];
            for (int i=0; i<shortcuts.length; i++) {
                try {

                    final ShortcutInfo shortcut = shortcuts[i];
                    // Characters that are unsafe in a file name become underscores
                    final String filename = ("shortcut_info-" + shortcut.getPackage() + "-" + shortcut.getId() + ".png")
                            .replaceAll("[^a-zA-Z0-9_.\\-]", "_");

                    // Check if this shortcut's icon has been changed.
                    // If so, then rebuild the cached icon.
                    long lastShortcutModified = -1;
                    try {
                        // A missing file or a failed lookup leaves the time at -1, so any
                        // nonnegative change timestamp forces a rebuild.
                        final File iconFile = new File(ShortcutIconCache.getIconDirectory(context), filename);
                        if (iconFile.exists()) {
                            lastShortcutModified = iconFile.lastModified();
                        }
                    } catch (Throwable ex) {
                        ErrorLogger.logError(ex);
                    }
                    // Example: file written at 1000 and shortcut changed at 1500 gives 1000 <
                    // 1500, so the icon is redrawn. A file time of 1500 or later reuses the cache.
                    if (lastShortcutModified < shortcut.getLastChangedTimestamp()) {
                        Bitmap iconBitmap = null;
                        try {
                            final LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                            final Drawable iconDrawable = launcherApps.getShortcutIconDrawable(shortcut, DisplayMetrics.DENSITY_DEVICE_STABLE);
                            iconBitmap = ShortcutIconCache.toBitmap(iconDrawable);
                        } catch (Throwable ex) {
                            ErrorLogger.logError(ex);
                        }
                        // A failed draw writes no file, and the name is not added to the list of
                        // names in use.
                        if (iconBitmap == null) {
                            // No icon
                            iconUris[i] = null;
                        }
                        else {
                            // Save icon and store its URI
                            File iconFile;
                            try {
                                final File iconDir = ShortcutIconCache.getIconDirectory(context);
                                iconFile = new File(iconDir, filename);
                                // Passing false truncates any older icon with the same name.
                                // try-with-resources closes the stream even if compress throws.
                                try (final FileOutputStream fos = new FileOutputStream(iconFile, false)) {
                                    iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                }
                            } catch (Throwable ex) {
                                ErrorLogger.logError(ex);
                                iconFile = null;
                            }
                            if (iconFile != null) {
                                // The name is recorded only when a URI was produced, so a file
                                // that was written but has no URI is left out of the list.
                                final Uri iconUri = IconProvider.a(iconFile);
                                if (iconUri != null) {
                                    iconUris[i] = iconUri.toString();

                                    toCleanUp.add(filename);

                                }
                            }
                        }
                    }
                    else {
                        // Icon is cached already; reuse it
                        final File iconDirectory = ShortcutIconCache.getIconDirectory(context);
                        final File iconFile = new File(iconDirectory, filename);
                        if (iconFile.exists()) {
                            final Uri iconUri = IconProvider.a(iconFile);
                            iconUris[i] = iconUri == null ? null : iconUri.toString();
                        }
                        // Unlike the rebuild branch, the name is kept here even when the file no
                        // longer exists.
                        toCleanUp.add(filename);
                    }

                } catch (Throwable ex) {
                    // An error on one shortcut leaves its slot null, and the loop moves on to the
                    // next.
                    ErrorLogger.logError(ex);
                }
            }

            // Store the names of the cached icon files under this prefix
            final String cleanupPrefix = "shortcut_info-" + (TextUtils.isEmpty(serial) ? "" : serial);
            // An empty or null serial gives the bare prefix shortcut_info-.
            ShortcutIconCache.writeNames(context, toCleanUp, cleanupPrefix);

            return iconUris;

        } catch (Throwable ex) {
            ErrorLogger.logError(ex);
        }
        return null;
    }
}
