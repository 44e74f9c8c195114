/*
 * Runs one of two initialisation steps for an AppInitializer, chosen by step. Step 0 copies the
 * initializer's enabled flag into both rate limiters of its Dispatcher, so it needs the other step
 * to have created the limiter first. Any other step builds the initializer's state: context,
 * package name, config, a Dispatcher with RateWindow(100, 1, MINUTES), a transport with a log
 * source name, and the app info message. It then sets ready and drains the pending queue, handing
 * each event to the executor.
 */
package jaltetix;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class InitTask implements Runnable {
    public final int step;
    public final AppInitializer target;

    public InitTask(AppInitializer target, int step) {
        this.step = step;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.step) {
            case 0:
                AppInitializer initializer = this.target;
                Dispatcher limiter = initializer.limiter;
                boolean enabled = initializer.enabled;
                limiter.traceLimiter.setEnabled(enabled);
                limiter.networkLimiter.setEnabled(enabled);
                return;
            default:
                AppInitializer appInitializer = this.target;
                AppHandle app = appInitializer.firebaseApp;
                app.ensureAlive();
                appInitializer.appContext = app.context;
                appInitializer.packageName = appInitializer.appContext.getPackageName();
                appInitializer.clock = PerfConfig.getInstance();
                Context context = appInitializer.appContext;
                TimeUnit unit = TimeUnit.MINUTES;
                appInitializer.limiter = new Dispatcher(context, new RateWindow(100L, 1L, unit));
                appInitializer.registry = AppStateRegistry.getInstance();
                // Reading the static field makes sure FlgTransport is initialised first.
                Object transportDefault = FlgTransport.DEFAULT;
                TransportFactoryProvider transportFactory = appInitializer.transportFactory;
                PerfConfig config = appInitializer.clock;
                config.getClass();
                LogSourceConfig cached = LogSourceConfig.instance;
                LogSourceConfig logSourceConfig;
                synchronized (LogSourceConfig.class) {
                    // Lazy creation under the class lock ensures only one LogSourceConfig is made
                    // even when several threads reach this point.
                    if (LogSourceConfig.instance == null) {
                        LogSourceConfig.instance = new LogSourceConfig();
                    }
                    logSourceConfig = LogSourceConfig.instance;
                }
                logSourceConfig.getClass();
                // The remote value defaults to -1. If it maps to a known name, that name is stored
                // in the device cache and used; otherwise the cached name is used, falling back to
                // FIREPERF when none is cached.
                Long remoteValue = config.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L);
                remoteValue.getClass();
                Map logSourceNames = LogSourceConfig.LOG_SOURCE_NAMES;
                String str;
                if (logSourceNames.containsKey(remoteValue) && (str = (String) logSourceNames.get(remoteValue)) != null) {
                    config.deviceCache.setValue("com.google.firebase.perf.LogSourceName", str);
                } else {
                    OptionalValue cachedName = config.getDeviceCacheString(logSourceConfig);
                    str = cachedName.isPresent() ? (String) cachedName.get() : "FIREPERF";
                }
                appInitializer.transport = new FlgTransport(transportFactory, str);

                AppStateRegistry registry = appInitializer.registry;
                AppInitializer instance = AppInitializer.INSTANCE;
                // The registry keeps only a weak reference, so its callback list does not hold the
                // shared INSTANCE alive.
                WeakReference weakReference = new WeakReference<>(instance);
                synchronized (registry.callbacks) {
                    registry.callbacks.add(weakReference);
                }
                AppInfoBuilder appInfo = AppInfoMessage.newBuilder();
                appInitializer.appInfoBuilder = appInfo;
                AppHandle firebaseApp = appInitializer.firebaseApp;
                firebaseApp.ensureAlive();
                appInfo.setGoogleAppId(firebaseApp.options.applicationId);
                AndroidInfoBuilder androidInfo = AndroidInfoMessage.newBuilder();
                androidInfo.setPackageName(appInitializer.packageName);
                androidInfo.applySdkVersion();
                String versionName;
                Context appContext = appInitializer.appContext;
                String appVersion = "";
                // A missing package or a null versionName leaves the version as the empty string.
                try {
                    PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                    versionName = packageInfo.versionName;
                    if (versionName != null) {
                        appVersion = versionName;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                androidInfo.setVersionName(appVersion);
                appInfo.setAndroidAppInfo(androidInfo);
                // ready is set before the queue is drained, and the loop below then hands each
                // event queued earlier to the executor.
                appInitializer.ready.set(true);
            // isEmpty and poll are separate calls, so a null from poll, when another consumer took
            // the item first, is skipped and the loop checks again until the queue is empty.
            while (true) {
                ConcurrentLinkedQueue pendingQueue = appInitializer.pending;
                if (pendingQueue.isEmpty()) {
                    return;
                }
                PendingEvent event = (PendingEvent) pendingQueue.poll();
                if (event != null) {
                    ScheduledTask2 scheduledTask = new ScheduledTask2(12, appInitializer, event);

                    appInitializer.executor.execute(scheduledTask);
                }
            }
        }
    }
}
