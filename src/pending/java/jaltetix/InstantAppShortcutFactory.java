/*
 * Offers an Install shortcut for a recent task only when the package of its top component is an
 * instant app; for any other task no click listener is given.
 */
package jaltetix;

import android.view.View;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.WorkspaceItemInfo;
import com.android.launcher3.popup.SystemShortcut;
import com.android.launcher3.util.InstantAppResolver;
import com.android.systemui.shared.recents.model.Task;

public final class InstantAppShortcutFactory extends TaskShortcutWrapper {
    public InstantAppShortcutFactory() {
        super(new SystemShortcut.Install());
    }

    @Override
    public final View.OnClickListener getClickListener(BaseDraggingActivity activity,
                                                       Task task,
                                                       WorkspaceItemInfo itemInfo) {
        // A resolver is created on each call, and a null return means the shortcut has no click
        // action for this task.
        if (InstantAppResolver.newInstance(activity).isInstantApp(activity,
                task.getTopComponent().getPackageName())) {
            return new InstantAppInstallListener(itemInfo, activity);
        }
        return null;
    }
}
