package jaltetix;

/**
 * Ignores every network state change.
 */
public final class NetworkStateListener2 implements NetworkListener {
    @Override
    public final void networkStateChanged(boolean z) {
    }
}
