/*
 * Describes one launcher activity of an installed app in a user profile. The constructors copy its
 * component, label and profile from a LauncherActivityInfo and build the intent that starts it,
 * which getIntent returns. toComponentKey and makeWorkspaceItem turn the same app into a lookup
 * key and a home-screen item.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;
import android.os.UserManager;

import com.android.launcher3.util.ComponentKey;

/** An installed app's launcher activity, as listed in the app list. */
public class AppInfo extends ItemInfoWithIcon {
    public ComponentName componentName;
    public Intent intent;
    public boolean quietMode;

    public AppInfo(LauncherActivityInfo info, UserHandle user, boolean quietModeEnabled) {
        this.componentName = info.getComponentName();
        this.container = ItemInfo.NO_ID;
        this.user = user;
        this.title = info.getLabel();
        this.quietMode = quietModeEnabled;
        this.intent = makeLaunchIntent(componentName);
    }

    /** The activity of a user profile, quiet when the profile is (AppSearchTask's all-profiles search). */
    public AppInfo(Context context, LauncherActivityInfo info, UserHandle user) {
        this(info, user, context.getSystemService(UserManager.class).isQuietModeEnabled(user));
    }

    public static Intent makeLaunchIntent(ComponentName cn) {
        // NEW_TASK lets a non-activity context start the app, and RESET_TASK_IF_NEEDED brings an
        // existing task of the app forward as its launcher entry point, as a home-screen tap does.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(cn)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    public ComponentKey toComponentKey() {
        return new ComponentKey(componentName, user);
    }

    public WorkspaceItemInfo makeWorkspaceItem() {
        return new WorkspaceItemInfo(this);
    }
}
