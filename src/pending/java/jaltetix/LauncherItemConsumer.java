/*
 * Hands each accepted object to a static Launcher handler along with the Launcher given at
 * construction; index 0 treats the object as an ItemInfo, and any other index treats it as a
 * Workspace.
 */
package jaltetix;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.Workspace;

import java.util.function.Consumer;

public final class LauncherItemConsumer implements Consumer {
    public final int index;
    public final Launcher launcher;

    public LauncherItemConsumer(Launcher launcher, int index) {
        this.index = index;
        this.launcher = launcher;
    }

    @Override
    public final void accept(Object obj) {
        int i = index;
        Launcher launcher = this.launcher;
        if (i != 0) {
            Launcher.handleWorkspace(launcher, (Workspace) obj);
        } else {
            Launcher.handleItemInfo(launcher, (ItemInfo) obj);
        }
    }
}
