/*
 * Relays Android connectivity callbacks to one of two monitors, chosen by mode. Each monitor keeps
 * a shared AtomicBoolean holding the last reported state. A change is sent only when the new state
 * differs from that flag, so repeated onAvailable or onLost calls for the same state send nothing.
 * Mode 0 calls NetworkMonitor.notifyConnectivity directly, and any other mode launches a
 * NetworkStateUpdate coroutine in NetworkStateMonitor.scope.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    // 0 reports to NetworkMonitor, any other value to NetworkStateMonitor.
    public final int mode;

    public NetworkCallback(int i) {
        super();
        this.mode = i;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                // Example: monitoring is false and a network appears, so notifyConnectivity(true)
                // runs; a second onAvailable then finds true and sends nothing.
                if (!NetworkMonitor.monitoring.get()) {
                    NetworkMonitor.notifyConnectivity(true);
                }
                // Set after notifying, so the flag records the state that was just reported.
                NetworkMonitor.monitoring.set(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                if (!NetworkStateMonitor.registered.get()) {
                    CoroutineLauncher.launch(NetworkStateMonitor.scope, null, null, new NetworkStateUpdate(true, null), 3);
                }
                NetworkStateMonitor.registered.set(true);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                // Only a true-to-false change reports a loss; when the flag is already false,
                // onLost just keeps it false.
                if (NetworkMonitor.monitoring.get()) {
                    NetworkMonitor.notifyConnectivity(false);
                }
                NetworkMonitor.monitoring.set(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                if (NetworkStateMonitor.registered.get()) {
                    CoroutineLauncher.launch(NetworkStateMonitor.scope, null, null, new NetworkStateUpdate(false, null), 3);
                }
                NetworkStateMonitor.registered.set(false);
                return;
        }
    }
}
