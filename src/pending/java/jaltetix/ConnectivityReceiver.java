/*
 * Watches connectivity broadcasts and reacts only to transitions, keeping the last seen state in
 * wasConnected between calls. The mode set by the constructor picks the handling. Mode 0 asks a
 * ConnectivityCallback whether it is online and notifies it on both gaining and losing
 * connectivity. Any other mode reads the active network from the system and reloads the weather
 * screen's presenter only when a connection appears.
 */
package jaltetix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityReceiver extends BroadcastReceiver {
    // 0: callback is a ConnectivityCallback, otherwise a WeatherScreen
    public int mode;
    public final Object callback;
    /**
     * Starts false, so the first broadcast that finds a connection counts as a gain and fires the
     * notification or reload.
     */
    public boolean wasConnected = false;

    public ConnectivityReceiver(Object callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    public ConnectivityReceiver(WeatherScreen weatherScreen) {
        this(weatherScreen, 1);
    }

    public ConnectivityReceiver(ConnectivityCallback connectivityCallback) {
        this(connectivityCallback, 0);
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int i = this.mode;
        Object obj = this.callback;
        switch (i) {
            case 0:
                ConnectivityCallback connectivityCallback = (ConnectivityCallback) obj;
                boolean isOnline = connectivityCallback.isOnline();
                if (connectivityCallback.isOnline() && !this.wasConnected) {
                    connectivityCallback.onConnectivityChanged(true);
                } else if (!isOnline && this.wasConnected) {
                    connectivityCallback.onConnectivityChanged(false);
                }
                // Stored after notifying, so repeated broadcasts with an unchanged state produce
                // no further calls.
                this.wasConnected = isOnline;
                return;
            default:
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                boolean z = this.wasConnected;
                // A missing active network counts as disconnected, the same as one that is present
                // but not connected.
                boolean z2 = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                this.wasConnected = z2;
                if (z2 && !z) {
                    ((WeatherScreen) obj).presenter.reload();
                    return;
                }
                return;
        }
    }
}
