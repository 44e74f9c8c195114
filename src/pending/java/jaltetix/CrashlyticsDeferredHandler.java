/*
 * Connects a deferred crash-reporting cache to an analytics source once that source becomes
 * available. onAnalyticsAvailable subscribes under "clx", falls back to "crash", and on success
 * replaces the cache's listener sink and logger with live ones, handing over the listeners queued
 * so far. addListener queues a listener while the sink is still the pending placeholder and always
 * passes it to the current sink. Both methods lock the cache, so a listener added during the
 * handover either lands in the queue before the handover or goes straight to the new receiver.
 */
package jaltetix;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class CrashlyticsDeferredHandler implements ProviderHandler, BundleConsumer, ListenerRegistry {
    public final ObservableCache crashlytics;

    public CrashlyticsDeferredHandler(ObservableCache deferredLogger) {
        crashlytics = deferredLogger;
    }

    @Override
    public final void onAnalyticsAvailable(LazySupplier lazySupplier) {
        ObservableCache crashlytics = this.crashlytics;
        Log.isLoggable("FirebaseCrashlytics", 3);
        EventSource source = (EventSource) lazySupplier.get();
        AnalyticsBridge directLogger = new AnalyticsBridge(source, 16);
        ReceiverSlots slots = new ReceiverSlots(25, 0);
        EventSourceImpl sourceImpl = (EventSourceImpl) source;
        // If both subscriptions return null, nothing is swapped and the cache keeps its pending
        // sink and logger.
        SubscriptionHandle handle = sourceImpl.subscribe("clx", slots);
        if (handle == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            handle = sourceImpl.subscribe("crash", slots);
        }
        if (handle != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            AnalyticsBridge receiver = new AnalyticsBridge(15, null);
            TimedLogger logger = new TimedLogger(directLogger, TimeUnit.MILLISECONDS);
            synchronized (crashlytics) {
                // Listeners registered before the source was available are handed over to the new receiver.
                for (ConfigHolder6 listener : (ArrayList<ConfigHolder6>) crashlytics.pendingListeners) {
                    receiver.addListener(listener);
                }
                // All four assignments happen under the same lock as the listener handover, so
                // addListener never sees a half-switched cache.
                slots.eventReceiver = receiver;
                slots.eventLogger = logger;
                crashlytics.listenerSink = receiver;
                crashlytics.cache = logger;
            }
        }
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // Forwards to whichever logger is current: the original cache before the handover, the
        // TimedLogger after it.
        crashlytics.cache.restoreState(bundle);
    }

    @Override
    public final void addListener(ConfigHolder6 listener) {
        ObservableCache crashlytics = this.crashlytics;
        synchronized (crashlytics) {
            if (crashlytics.listenerSink instanceof PendingListenerSink) {
                crashlytics.pendingListeners.add(listener);
            }
            crashlytics.listenerSink.addListener(listener);
        }
    }
}
