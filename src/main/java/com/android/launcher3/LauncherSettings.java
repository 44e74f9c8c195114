/*
 * Holds item type and container constants, plus a helper that sends method calls to
 * LauncherProvider through its settings URI.
 */
package com.android.launcher3;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

/** Constants of the launcher's items: containers and item types. */
public class LauncherSettings {
    public static final class Favorites {
        public static final int CONTAINER_DESKTOP = -100;
        public static final int CONTAINER_HOTSEAT = -101;
        public static final int ITEM_TYPE_APPLICATION = 0;
        public static final int ITEM_TYPE_SHORTCUT = 1;
        public static final int ITEM_TYPE_FOLDER = 2;
        public static final int ITEM_TYPE_APPWIDGET = 4;
        public static final int ITEM_TYPE_DEEP_SHORTCUT = 6;
    }

    public static final class Settings {
        /**
         * Built from the provider's AUTHORITY so Settings.call reaches LauncherProvider.call.
         */
        public static final Uri CONTENT_URI = Uri.parse("content://" + LauncherProvider.AUTHORITY + "/settings");

        public static Bundle call(ContentResolver cr, String method) {
            // No argument or extras are sent; unknown methods come back as null.
            return cr.call(CONTENT_URI, method, null, null);
        }
    }
}
