/*
 * Bridges an Android service binding to the client lg. On connect, it stores a broker for the
 * bound binder under the client's lock, then notifies the client with the service id. On
 * disconnect, it clears the broker and posts a message to the client's handler.
 */
package jaltetix;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class BrokerServiceConnection implements ServiceConnection {
    public final int serviceId;
    public final lg client;

    public BrokerServiceConnection(lg client, int serviceId) {
        this.client = client;
        this.serviceId = serviceId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // A null binder is reported to the client with code 16, and nothing is stored.
        if (service == null) {
            lg.zzk(this.client, 16);
            return;
        }
        synchronized (lg.zzd(this.client)) {
            lg client = this.client;
            IInterface localInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            j70 broker;
            // An in-process j70 is used directly, and any other binder is wrapped in pC1.
            if (localInterface == null || !(localInterface instanceof j70)) {
                broker = new pC1(service);
            } else {
                broker = (j70) localInterface;
            }
            lg.zzh(client, broker);
        }
        this.client.zzl(0, null, this.serviceId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (lg.zzd(this.client)) {
            lg.zzh(this.client, null);
        }
        lg client = this.client;
        int i = this.serviceId;
        Handler handler = client.zzb;
        // The message's what is 6, arg1 is the service id and arg2 is 1.
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
