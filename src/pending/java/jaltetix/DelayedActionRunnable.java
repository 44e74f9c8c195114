/*
 * Holds a launcher and an integer action code, and on run calls exactly one launcher operation for
 * that code. The operations are opening app search, opening web search, showing a new
 * LauncherPrompt, one of six home tips, or scheduling or running the discovery bounce.
 */
package jaltetix;

import ch.android.launcher.globalsearch.providers.AppSearchSearchProvider;
import ch.android.launcher.globalsearch.providers.web.WebSearchProvider;

import com.android.launcher3.Launcher;
import com.android.launcher3.allapps.DiscoveryBounce;

public final class DelayedActionRunnable implements Runnable {

    public final int action;
    public final Launcher launcher;

    public DelayedActionRunnable(Launcher launcher, int action) {
        this.action = action;
        this.launcher = launcher;
    }

    // Runs one of several launcher actions, chosen by the index given at construction
    @Override
    public final void run() {
        // Each case returns at once, so only one action happens per run.
        switch (this.action) {
            case 0:
                AppSearchSearchProvider.openAppSearch(this.launcher);
                return;
            case 1:
                WebSearchProvider.openWebSearch(this.launcher);
                return;
            case 2:
                // A fresh LauncherPrompt is built on every run and passed to the static show
                // method.
                LauncherPrompt.show(new LauncherPrompt(this.launcher));
                return;
            case 3:
                // Codes 3 to 8 each pass the launcher and false to a different tip class's
                // showForHomeIfNeeded.
                HomeIntroTip.showForHomeIfNeeded(this.launcher, false);
                return;
            case 4:
                HomeSwipeTip.showForHomeIfNeeded(this.launcher, false);
                return;
            case 5:
                HomeSearchTip.showForHomeIfNeeded(this.launcher, false);
                return;
            case 6:
                HomeWidgetTip.showForHomeIfNeeded(this.launcher, false);
                return;
            case 7:
                HomeWeatherTip.showForHomeIfNeeded(this.launcher, false);
                return;
            case 8:
                HomeRadarTip.showForHomeIfNeeded(this.launcher, false);
                return;
            case 9:
                DiscoveryBounce.scheduleBounce(this.launcher);
                return;
            // Any code outside 0 to 9, such as 10 or -1, reaches runBounce here, while code 9
            // calls scheduleBounce.
            default:
                DiscoveryBounce.runBounce(this.launcher);
        }
    }
}
