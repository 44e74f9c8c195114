/*
 * Network listener that ignores every network state change it receives.
 */
package jaltetix;

public final class NoOpNetworkListener implements NetworkListener {
    @Override
    public final void networkStateChanged(boolean z) {
    }
}
