/*
 * When run, asks the OverlayManager to schedule, under the label build overlays, a TaskRunner made
 * from this runner and code 7.
 */
package jaltetix;

public final class OverlayBuildRunner implements SettingsReader {
    public final OverlayManager overlayManager;

    public OverlayBuildRunner(OverlayManager overlayManager) {
        this.overlayManager = overlayManager;
    }

    @Override
    public final void run() {
        this.overlayManager.schedule("build overlays", new TaskRunner(this, 7));
    }
}
