/*
 * Keeps a most-recent-first list of started apps in shared preferences, stored as one comma-joined
 * string of "component#userSerial" entries and capped at 20. onStartApp rewrites the whole string
 * on each launch, and getRecentApps parses it back into component keys, mapping each serial number
 * to its user.
 */
package com.android.launcher3.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.UserHandle;
import android.os.UserManager;

import com.android.launcher3.Utilities;
import com.android.launcher3.util.ComponentKey;
import com.android.launcher3.util.MainThreadInitializedObject;

import java.util.ArrayList;
import java.util.List;

/** Records the apps the user starts from the launcher, most recent first. */
public class AppLaunchTracker {
    public static final String CONTAINER_ALL_APPS = "all_apps";
    public static final MainThreadInitializedObject<AppLaunchTracker> INSTANCE =
            new MainThreadInitializedObject<>(AppLaunchTracker::new);
    private static final String KEY_RECENT_APPS = "recent_app_launches";
    private static final int MAX_RECENT = 20;

    private final SharedPreferences mPrefs;
    private final UserManager mUserManager;

    public AppLaunchTracker(Context context) {
        mPrefs = Utilities.getPrefs(context);
        mUserManager = context.getSystemService(UserManager.class);
    }

    public void onStartApp(ComponentName component, UserHandle user, String container) {
        String entry = component.flattenToString() + "#" + mUserManager.getSerialNumberForUser(user);
        List<String> recent = new ArrayList<>(List.of(mPrefs.getString(KEY_RECENT_APPS, "").split(",")));
        // An empty preference splits into one empty string, which is dropped here.
        recent.remove("");
        // Removing the entry first moves a repeat launch to the front instead of listing it twice:
        // with "a#0,b#0", starting b gives "b#0,a#0".
        recent.remove(entry);
        recent.add(0, entry);
        while (recent.size() > MAX_RECENT) recent.remove(recent.size() - 1);
        mPrefs.edit().putString(KEY_RECENT_APPS, String.join(",", recent)).apply();
    }

    /** The started apps, most recent first. */
    public List<ComponentKey> getRecentApps() {
        List<ComponentKey> keys = new ArrayList<>();
        for (String entry : mPrefs.getString(KEY_RECENT_APPS, "").split(",")) {
            // The last '#' splits the component from the serial; an entry with no '#', such as the
            // empty string from an empty preference, is skipped.
            int sep = entry.lastIndexOf('#');
            if (sep < 0) continue;
            ComponentName cn = ComponentName.unflattenFromString(entry.substring(0, sep));
            UserHandle user = mUserManager.getUserForSerialNumber(Long.parseLong(entry.substring(sep + 1)));
            // Entries whose component cannot be parsed, or whose serial no longer maps to a user,
            // are dropped.
            if (cn != null && user != null) keys.add(new ComponentKey(cn, user));
        }
        return keys;
    }
}
