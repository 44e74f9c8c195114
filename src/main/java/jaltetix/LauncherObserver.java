/*
 * Routes lifecycle Observer callbacks to static handlers on Launcher, choosing the handler by an
 * integer type fixed at construction, so one class serves many observed values. Each branch casts
 * the emitted value to the type its handler takes, so the type index and the observed value's type
 * must match or the cast throws ClassCastException.
 */
package jaltetix;

import androidx.lifecycle.Observer;

import com.android.launcher3.Launcher;
import com.android.launcher3.model.AppWizardItem;
import com.android.launcher3.model.StartUpdateFlow;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.review.ReviewInfo;

import kotlin.Pair;

import java.util.List;

public final class LauncherObserver implements Observer {
    /**
     * Selects the branch in onChanged; the values 0 to 19 each have their own case, and any other
     * value falls to the default.
     */
    public final int type;
    public final Launcher launcher;

    public LauncherObserver(Launcher launcher, int i) {
        this.type = i;
        this.launcher = launcher;
    }

    @Override
    public final void onChanged(Object obj) {
        // Both fields are read into locals once, and every branch makes one handler call with the
        // stored launcher and then returns.
        int i = this.type;
        Launcher launcher = this.launcher;
        switch (i) {
            case 0:
                Launcher.q0(launcher, (Boolean) obj);
                return;
            case 1:
                Launcher.O(launcher, (Pair) obj);
                return;
            case 2:
                Launcher.p0(launcher, (Boolean) obj);
                return;
            case 3:
                Launcher.z(launcher, (Boolean) obj);
                return;
            case 4:
                Launcher.G(launcher, (String) obj);
                return;
            case 5:
                Launcher.k0(launcher, (Boolean) obj);
                return;
            case 6:
                Launcher.D(launcher, (LauncherUiState) obj);
                return;
            case 7:
                Launcher.g0(launcher, (List) obj);
                return;
            case 8:
                Launcher.F(launcher, (List) obj);
                return;
            case 9:
                Launcher.v(launcher, (Pair) obj);
                return;
            case 10:
                Launcher.A(launcher, (Integer) obj);
                return;
            case 11:
                Launcher.u(launcher, (Boolean) obj);
                return;
            case 12:
                Launcher.K(launcher, (Boolean) obj);
                return;
            case 13:
                Launcher.V(launcher, (Boolean) obj);
                return;
            case 14:
                Launcher.l0(launcher, (String) obj);
                return;
            case 15:
                Launcher.e0(launcher, (AppWizardItem) obj);
                return;
            case 16:
                Launcher.S(launcher, (AppWizardItem) obj);
                return;
            case 17:
                Launcher.u0(launcher, (AppWizardItem) obj);
                return;
            case 18:
                Launcher.c0(launcher, (ReviewInfo) obj);
                return;
            case 19:
                Launcher.C(launcher, (StartUpdateFlow) obj);
                return;
            // Reached for 20 and also for any negative or larger index, so a mistyped index ends
            // up here and its value is cast to InstallState.
            default:
                Launcher.s0(launcher, (InstallState) obj);
                return;
        }
    }
}
