/*
 * Gives activities that show app icons one launch path. startActivitySafely starts an item's
 * intent directly or, for another user profile, through LauncherApps, passing the tapped view's
 * screen bounds from getViewBounds. It then reports the launch to the app launch tracker, and a
 * failed start shows a toast and returns false.
 */
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Process;
import android.view.View;
import android.widget.Toast;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.model.AppLaunchTracker;

/** An activity that starts apps from the icons it shows. */
public abstract class BaseDraggingActivity extends BaseBackNavigationActivity {

    /** The activity's recent-tasks panel (R.id.overview_panel), or null when it shows none. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getOverviewPanel() {
        return (T) findViewById(R.id.overview_panel);
    }

    public Rect getViewBounds(View v) {
        int[] pos = new int[2];
        v.getLocationOnScreen(pos);
        // Turns the view's screen position into a rect: a 48x48 view at (100, 200) gives (100,
        // 200, 148, 248).
        return new Rect(pos[0], pos[1], pos[0] + v.getWidth(), pos[1] + v.getHeight());
    }

    /** Starts the item's intent, in the item's user profile. */
    public boolean startActivitySafely(View v, Intent intent, ItemInfo item) {
        Rect bounds = v == null ? null : getViewBounds(v);
        try {
            // No item, no user, or this process's own user starts the intent here; any other
            // profile goes through LauncherAppsCompat, which is given only the intent's component
            // and the bounds.
            if (item == null || item.user == null || item.user.equals(Process.myUserHandle())) {
                intent.setSourceBounds(bounds);
                startActivity(intent);
            } else {
                LauncherAppsCompat.getInstance(this).startActivityForProfile(intent.getComponent(), item.user, bounds, null);
            }
            if (item != null && intent.getComponent() != null) {
                AppLaunchTracker.INSTANCE.get(this).onStartApp(intent.getComponent(), item.user, null);
            }
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private final com.android.launcher3.logging.UserEventDispatcher mUserEventDispatcher = new com.android.launcher3.logging.UserEventDispatcher();

    public com.android.launcher3.logging.UserEventDispatcher getUserEventDispatcher() {
        return mUserEventDispatcher;
    }
}
