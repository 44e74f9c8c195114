package com.android.launcher3;

import android.content.ContentResolver;
import android.os.Bundle;

import com.android.launcher3.util.IntArray;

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
        public static final String METHOD_NEW_SCREEN_ID = "generate_new_screen_id";
        private static int sMaxScreenId;

        /** Answers a launcher settings call; "generate_new_screen_id" gives a screen id not used yet. */
        public static synchronized Bundle call(ContentResolver cr, String method) {
            Bundle result = new Bundle();
            if (METHOD_NEW_SCREEN_ID.equals(method)) {
                IntArray order = LauncherAppState.getInstanceNoCreate().getLauncher().getWorkspace().screenOrder;
                for (int i = 0; i < order.size(); i++) sMaxScreenId = Math.max(sMaxScreenId, order.get(i));
                result.putInt("value", ++sMaxScreenId);
            }
            return result;
        }
    }
}
