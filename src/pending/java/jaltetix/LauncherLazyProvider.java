/*
 * Supplier that, by index, returns one of four values for a LauncherSwipeController: 0 the
 * launcher's config, 1 a preference value, 2 the host's swipe state, and any other index a new
 * vertical SwipeDetector.
 */
package jaltetix;

import ch.android.launcher.LawnchairLauncher;

import com.android.launcher3.touch.SwipeDetector;

public final class LauncherLazyProvider implements Function0 {
    public final int index;
    public final LauncherSwipeController controller;

    public LauncherLazyProvider(LauncherSwipeController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ViewUtils2.get(this.controller.launcher).config;
            case 1:
                LauncherSwipeController swipeController = this.controller;
                // Reading the flag makes sure LawnchairLauncher is initialized first.
                boolean flag = LawnchairLauncher.flag;
                return ch.android.launcher.LauncherUtils.getPrefs(swipeController.launcher).getPreferenceValue();
            case 2:
                // Reads the host's lazy swipe state, which is created on its first access.
                return (SwipeState) this.controller.getHost().stateLazy.getValue();
            default:
                // Builds a new detector on each call, bound to the controller.
                return new SwipeDetector(this.controller.launcher, this.controller, SwipeDetector.VERTICAL);
        }
    }
}
