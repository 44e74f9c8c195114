/*
 * Launcher popup shortcut offering uninstall, which decides per item whether to supply a click
 * listener. getOnClickListener returns null when the item carries runtime status flag 64, when
 * isFlavourApp is false, when the Remote Config flag for the item's kind (AppInfo or
 * WorkspaceItemInfo) is off, or when the item's intent does not resolve to a non-system activity
 * for its user. In every other case it returns a ClickHandler2 built from the launcher, this
 * shortcut, the code 3 and the item.
 */
package jaltetix;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;
import android.view.View;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.android.launcher3.WorkspaceItemInfo;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.popup.SystemShortcut;

import java.util.Map;

public final class UninstallShortcut extends SystemShortcut {
    public UninstallShortcut() {
        super(R.drawable.ic_uninstall_no_shadow, R.string.uninstall_drop_target_label);
    }

    @Override
    public View.OnClickListener getOnClickListener(final BaseDraggingActivity baseActivity, final ItemInfo itemInfo) {
        // The cast assumes the activity is a Launcher; any other BaseDraggingActivity throws
        // ClassCastException here.
        final Launcher launcher = (Launcher) baseActivity;

        // Check if launcher and itemInfo are not null
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launcher, "launcher");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemInfo, "itemInfo");

        // Safe cast for itemInfo to ItemInfoWithIcon and check for runtime status flag
        if ((itemInfo instanceof ItemInfoWithIcon) &&
                SharedUtils.hasFlag(((ItemInfoWithIcon) itemInfo).runtimeStatusFlags, 64)) {
            return null;
        }

        Map sourceLabels = ItemDataProvider.SOURCE_LABELS;

        // Check for flavor app constraints and Remote Config flags
        if (LauncherHelper.isFlavourApp(launcher, itemInfo)) {

            // Each flag is read only for its matching item type, so an item that is neither
            // AppInfo nor WorkspaceItemInfo gets no listener.
            boolean isAppDrawerEnabled = itemInfo instanceof com.android.launcher3.AppInfo && RemoteConfig.isEnabled("Platform_Icon_Longpress_Uninstall_Option_Appdrawer_Enable");
            boolean isHomescreenEnabled = itemInfo instanceof WorkspaceItemInfo && RemoteConfig.isEnabled("Platform_Icon_Longpress_Uninstall_Option_Homescreen_Enable");

            if (isAppDrawerEnabled || isHomescreenEnabled) {
                Intent intent = itemInfo.getIntent();
                UserHandle user = itemInfo.user;
                ComponentName componentName = null;

                // A null intent leaves componentName null, so the method falls through to return
                // null.
                if (intent != null) {
                    LauncherAppsCompat launcherAppsCompat = LauncherAppsCompat.getInstance(launcher);
                    LauncherActivityInfo resolveActivity = launcherAppsCompat.resolveActivity(intent, user);

                    // Resolution must succeed and the owning app must lack FLAG_SYSTEM; an
                    // activity from a system app yields no listener.
                    if (resolveActivity != null &&
                            !SharedUtils.hasFlag(resolveActivity.getApplicationInfo().flags, ApplicationInfo.FLAG_SYSTEM)) {
                        componentName = resolveActivity.getComponentName();
                    }
                }

                if (componentName != null) {
                    // componentName serves only as a found marker; the handler receives the item,
                    // not the component.
                    return new ClickHandler2(launcher, this, 3, itemInfo);
                }
            }
        }

        return null;
    }
}
