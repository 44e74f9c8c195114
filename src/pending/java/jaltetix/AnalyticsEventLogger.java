/*
 * Forwards analytics events to a listener registry and keeps at most one handler per origin.
 * logEvent runs each event through three EventValidator checks and then enqueues it;
 * registerListener builds a handler only for the origins "fiam" and "clx" and records it in a
 * concurrent map keyed by origin.
 */
package jaltetix;

import android.os.Bundle;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventLogger implements EventLoggerApi {
    public static volatile AnalyticsEventLogger instance;
    public final ListenerRegistry delegate;
    /**
     * Origin to handler; the ConcurrentHashMap lets registration and lookup run from several
     * threads.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsEventLogger(ListenerRegistry delegate) {
        AppUtils.checkNotNull(delegate);
        this.delegate = delegate;
        this.listeners = new ConcurrentHashMap();
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        // Any failed check drops the event silently.
        if (EventValidator.isValidOrigin(str)) {
            if (EventValidator.isValidName(bundle, str2)) {
                if (EventValidator.isValidEvent(str, str2, bundle)) {
                    // Only origin "clx" with event "_ae" gets "_r" set to 1 in the bundle before
                    // it is queued.
                    if ("clx".equals(str) && "_ae".equals(str2)) {
                        bundle.putLong("_r", 1);
                    }
                    ScionConfig scionConfig = this.delegate.registry;
                    // Throws NullPointerException here if the registry is null, before any task is
                    // queued.
                    scionConfig.getClass();
                    scionConfig.enqueue(new DeferredEventTask(scionConfig, str, str2, bundle, true));
                }
            }
        }
    }

    @Override
    public final ListenerHandle registerListener(String str, EventListener eventListener) {
        if (!EventValidator.isValidOrigin(str)) {
            return null;
        }
        // For a non-empty origin, an existing non-null handler blocks a second registration; an
        // empty origin skips this check but then gets no handler below, so it still returns null.
        if (!str.isEmpty() && this.listeners.containsKey(str) && this.listeners.get(str) != null) {
            return null;
        }
        Object handler;
        if ("fiam".equals(str)) {
            // The callback wraps the handler and is added to the delegate before eventNames is
            // set.
            FiamListenerHandler fiamHandler = new FiamListenerHandler(0);
            handler = fiamHandler;
            fiamHandler.listener = eventListener;
            fiamHandler.registry = this.delegate;
            EventCallback callback = new EventCallback(handler, 0);
            fiamHandler.callback = callback;
            this.delegate.addEventListener(callback);
            fiamHandler.eventNames = new HashSet<>();
        } else if ("clx".equals(str)) {
            handler = new SavedLocationsDao(this.delegate, eventListener);
        } else {
            handler = null;
        }
        if (handler == null) {
            return null;
        }
        // A ListenerHandle is returned only after the handler is stored.
        this.listeners.put(str, handler);
        return new ListenerHandle(22, this, str);
    }
}
