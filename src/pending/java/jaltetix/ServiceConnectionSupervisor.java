/*
 * Keeps a process-wide ClientSettings and releases service bindings by reference count.
 * getInstance creates the singleton once under a lock, from the application context and the main
 * looper. unbindService looks up the status for the (first, second, flag) key and removes the
 * given connection. When that was the last connection, it posts a delayed message carrying the key
 * to the handler.
 */
package jaltetix;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.Executor;

public abstract class ServiceConnectionSupervisor {

    /**
     * Guards creation of instance, so concurrent first calls build only one ClientSettings.
     */
    public static final Object lock = new Object();

    public static ClientSettings instance = null;
    public static HandlerThread handlerThread = null;

    public abstract ConnectionResult bindService(ComponentKey componentKey, BrokerServiceConnection brokerServiceConnection, String name, Executor executor);

    public static ClientSettings getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new ClientSettings(context.getApplicationContext(), context.getMainLooper());
            }
        }
        return instance;
    }

    public final void unbindService(String first, String second, BrokerServiceConnection brokerServiceConnection, boolean flag) {
        ComponentKey componentKey = new ComponentKey(first, second, flag);
        // Assumes the implementation is ClientSettings; any other subclass makes this cast throw
        // ClassCastException.
        ClientSettings clientSettings = (ClientSettings) this;
        synchronized (clientSettings.connectionStatus) {
            ConnectionStatus connectionStatus = (ConnectionStatus) clientSettings.connectionStatus.get(componentKey);
            if (connectionStatus == null) {
                // Unbinding a key that has no status, or a connection not registered under it,
                // throws instead of being ignored.
                throw new IllegalStateException("Nonexistent connection status for service config: ".concat(componentKey.toString()));
            } else if (!connectionStatus.connections.containsKey(brokerServiceConnection)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=".concat(componentKey.toString()));
            } else {
                connectionStatus.connections.remove(brokerServiceConnection);
                // Once no connection is left, the actual unbind is scheduled after a delay.
                if (connectionStatus.connections.isEmpty()) {
                    // Uses message code 0 with the key as payload, and the handler receives it
                    // after unbindDelayMs.
                    Message message = clientSettings.handler.obtainMessage(0, componentKey);
                    clientSettings.handler.sendMessageDelayed(message, clientSettings.unbindDelayMs);
                }
            }
        }
    }
}
