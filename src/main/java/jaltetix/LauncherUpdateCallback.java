/*
 * Sends icon-cache update notices to the LauncherModel. Modes 0 and 1 both report updated package
 * icons, and any other mode reports updated widget labels. The mode is fixed at construction.
 */
package jaltetix;

import android.os.UserHandle;

import com.android.launcher3.LauncherModel;
import com.android.launcher3.icons.cache.IconCacheUpdateHandler;

import java.util.HashSet;

public final class LauncherUpdateCallback implements IconCacheUpdateHandler.OnUpdateCallback {
    public final LauncherModel model;
    public final int mode;

    public LauncherUpdateCallback(LauncherModel launcherModel, int i) {
        this.mode = i;
        this.model = launcherModel;
    }

    public final void onPackageIconsUpdated(HashSet updatedPackages, UserHandle user) {
        // Example: mode 2, or a negative mode, passes the same packages and user to
        // onWidgetLabelsUpdated instead.
        switch (this.mode) {
            case 0:
                this.model.onPackageIconsUpdated(updatedPackages, user);
                return;
            case 1:
                this.model.onPackageIconsUpdated(updatedPackages, user);
                return;
            default:
                this.model.onWidgetLabelsUpdated(updatedPackages, user);
                return;
        }
    }
}
