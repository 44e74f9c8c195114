/*
 * Process-wide helper that binds and unbinds Android services while recording which
 * ServiceConnection objects it bound. Binding to a service of a stopped package is refused up
 * front. Connections other than InternalServiceConnection are tracked in a concurrent map from
 * just before binding until the bind fails or unbind runs; internal connections skip the map.
 * getInstance creates the single instance lazily with double-checked locking on the volatile
 * field.
 */
package jaltetix;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ServiceBinder {
    public static volatile ServiceBinder instance;
    public static final Object lock = new Object();
    /**
     * Keys and values are the same connection object, so the map acts as a concurrent set of
     * connections bound here.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap<>();

    public final boolean bind(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        // Uses the context's class name as the caller name and binds without an executor.
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, i, (Executor) null);
    }

    public final boolean bindInternal(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        ComponentName component = intent.getComponent();
        // Only intents that name a component get the stopped-package check.
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // An unknown package is not treated as stopped; the exception is ignored and binding
            // goes ahead.
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED: services of stopped packages are not bound.
                if ((PackageInfoHelper.from(context).getApplicationInfo(0, packageName).flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        boolean bound;
        if (!(serviceConnection instanceof InternalServiceConnection)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            // The connection is registered before binding; for a duplicate, putIfAbsent keeps the
            // first entry.
            ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (!(serviceConnection2 == null || serviceConnection == serviceConnection2)) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, callerName, intent.getAction()});
            }
            if (executor == null) {
                executor = null;
            }
            try {
                if (executor != null) {
                    bound = context.bindService(intent, i, executor, serviceConnection);
                } else {
                    bound = context.bindService(intent, serviceConnection, i);
                }
            } catch (Throwable th) {
                // A bind that throws removes the entry and rethrows, so the failed connection does
                // not stay in the map.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
            // A bind that returns false also removes the entry and reports false.
            if (!bound) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            if (executor == null) {
                executor = null;
            }
            // Internal connections are bound the same way but never recorded.
            bound = executor != null ? context.bindService(intent, i, executor, serviceConnection)
                    : context.bindService(intent, serviceConnection, i);
        }
        return bound;
    }

    public static ServiceBinder getInstance() {
        // The volatile read skips locking once the instance exists, and the second check inside
        // the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceBinder();
                }
            }
        }
        ServiceBinder serviceBinder = instance;
        AppUtils.checkNotNull(serviceBinder);
        return serviceBinder;
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        // Internal or untracked connections are unbound directly, and unbind errors are ignored,
        // for example for a connection that was never bound.
        if ((serviceConnection instanceof InternalServiceConnection) || !this.connections.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
            }
        } else {
            try {
                // The stored value is the same object as the key.
                ServiceConnection serviceConnection2 = (ServiceConnection) this.connections.get(serviceConnection);
                try {
                    context.unbindService(serviceConnection2);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
                }
            } finally {
                // Runs even when unbinding throws an exception not caught above, so the entry is
                // always dropped.
                this.connections.remove(serviceConnection);
            }
        }
    }
}
