/*
 * Tracks whether the device has a usable default network and reports changes on the main thread.
 * The constructor sets connected from the active network and registers itself for default-network
 * callbacks. onAvailable and onLost then flip the flag and post an IndexedRunnable carrying the
 * new state. Without a ConnectivityManager the flag stays false and no callbacks arrive.
 */
package jaltetix;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

public final class NetworkConnectivityMonitor extends ConnectivityManager.NetworkCallback implements EmptyTag {
    public static final int $stable = 0;
    public final OrientationCallback listeners;
    public final Handler mainHandler;
    public boolean connected;

    public NetworkConnectivityMonitor(Context context) {
        Object systemService = context.getSystemService("connectivity");
        ConnectivityManager cm = (systemService instanceof ConnectivityManager) ? (ConnectivityManager) systemService : null;
        this.listeners = new OrientationCallback();
        this.mainHandler = new Handler(Looper.getMainLooper());
        boolean z = false;
        NetworkCapabilities nc;
        if (cm != null) {
            Network network = cm.getActiveNetwork();
            if (network != null) {
                nc = cm.getNetworkCapabilities(network);
                // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET, and a network that reports no
                // capabilities counts as disconnected.
                if (nc != null && nc.hasCapability(12)) {
                    z = true;
                }
            }
        }
        this.connected = z;
        if (cm != null) {
            cm.registerDefaultNetworkCallback(this);
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        // Posting only on a false-to-true change keeps repeated availability callbacks from
        // posting duplicate runnables.
        if (!this.connected) {
            this.connected = true;
            this.mainHandler.post(new IndexedRunnable(this, 3, true));
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        // Likewise, only a true-to-false change posts, and it carries false as the state.
        if (this.connected) {
            this.connected = false;
            this.mainHandler.post(new IndexedRunnable(this, 3, false));
        }
    }
}
