/*
 * Consumer that applies one stored Predicate to a launcher view. Kind 0 treats the accepted object
 * as a Workspace and updates its notification dots with the predicate. Any other kind passes the
 * predicate and an AllAppsContainerView to Launcher.R.
 */
package jaltetix;

import com.android.launcher3.Launcher;
import com.android.launcher3.Workspace;
import com.android.launcher3.allapps.AllAppsContainerView;

import java.util.function.Consumer;
import java.util.function.Predicate;

public final class WorkspaceConsumer implements Consumer {
    public final int kind;
    public final Predicate predicate;

    public WorkspaceConsumer(Predicate predicate, int i) {
        this.kind = i;
        this.predicate = predicate;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Predicate predicate = this.predicate;
        switch (i) {
            case 0:
                String tag = Launcher.TAG;
                ((Workspace) obj).updateNotificationDots(predicate);
                break;
            default:
                Launcher.R(predicate, (AllAppsContainerView) obj);
                break;
        }
    }
}
