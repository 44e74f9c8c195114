/*
 * Keeps the state for a connection to the in-app review service: binding flags, pending tasks and
 * callbacks, and a shared background Handler. getHandler and failPendingTasks both synchronize, on
 * the static handler map and on lock respectively.
 */
package jaltetix;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewServiceConnection {
    /**
     * Shared across all instances and keyed by service name, so every connection to the same
     * service posts to one handler thread.
     */
    public static final HashMap handlers = new HashMap();
    public final Context context;
    public final JobState listener;
    public final String serviceName;
    public final Intent serviceIntent;
    public final WeakReference listenerRef;
    public boolean bound;
    public ServiceConnectionImpl serviceConnection;
    public IInterface service;
    public final ArrayList pendingTasks = new ArrayList();
    public final HashSet pendingCallbacks = new HashSet();
    public final Object lock = new Object();
    public final BinderDeathHandler binderDeathHandler = new BinderDeathHandler(this, 1);
    public final AtomicInteger requestCount = new AtomicInteger(0);

    public ReviewServiceConnection(Context context, JobState listener, Intent serviceIntent) {
        this.context = context;
        this.listener = listener;
        this.serviceName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.serviceIntent = serviceIntent;
        this.listenerRef = new WeakReference(null);
    }

    public final Handler getHandler() {
        HashMap handlerMap = handlers;
        synchronized (handlerMap) {
            if (!handlerMap.containsKey(this.serviceName)) {
                // Created lazily on first request with thread priority 10 and left running;
                // creation and lookup happen under the map's lock, so concurrent callers get the
                // same Handler.
                HandlerThread handlerThread = new HandlerThread(this.serviceName, 10);
                handlerThread.start();
                handlerMap.put(this.serviceName, new Handler(handlerThread.getLooper()));
            }
            return (Handler) handlerMap.get(this.serviceName);
        }
    }

    public final void failPendingTasks() {
        synchronized (this.lock) {
            Iterator it = this.pendingCallbacks.iterator();
            // Every waiting callback fails with a RemoteException naming the service, then the set
            // is cleared so none is failed twice.
            while (it.hasNext()) {
                ((CompletionSource) it.next()).setException(new RemoteException(String.valueOf(this.serviceName).concat(" : Binder has died.")));
            }
            this.pendingCallbacks.clear();
        }
    }
}
