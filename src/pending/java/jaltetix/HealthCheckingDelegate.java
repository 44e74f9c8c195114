/*
 * Forwarding wrapper that marks a delegate as having a health listener. Its descriptor copies the
 * delegate's attributes and sets HAS_HEALTH_LISTENER_KEY to true, and attach hands the delegate a
 * ForwardingCallback built from this wrapper and the caller's listener. Both constructor arguments
 * are checked for null before they are stored.
 */
package jaltetix;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public final class HealthCheckingDelegate extends ForwardingCollector {
    public final SharedHelpers delegate;
    public final ResultCallback healthListener;

    public HealthCheckingDelegate(SharedHelpers delegate, ResultCallback healthListener) {
        AdHelper.checkNotNull(delegate, "delegate");
        this.delegate = delegate;
        AdHelper.checkNotNull(healthListener, "healthListener");
        this.healthListener = healthListener;
    }

    @Override
    public final SharedHelpers getDelegate() {
        return this.delegate;
    }

    @Override
    public final IdentityMapWrapper getDescriptor() {
        // A new map is built on every call, and the health key is put first so that a value from
        // the delegate cannot replace it.
        IdentityMapWrapper descriptor = this.delegate.getDescriptor();
        descriptor.getClass();
        AttributeKey key = PluginView.HAS_HEALTH_LISTENER_KEY;
        Boolean value = Boolean.TRUE;
        IdentityHashMap map = new IdentityHashMap<>(1);
        map.put(key, value);
        // Copy the remaining attributes without overwriting the health entry.
        for (Map.Entry entry : (Set<Map.Entry>) descriptor.map.entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                map.put((AttributeKey) entry.getKey(), entry.getValue());
            }
        }
        return new IdentityMapWrapper(map);
    }

    @Override
    public final void attach(ResultCallback delegateListener) {
        // The caller's listener never reaches the delegate directly; the delegate only ever
        // receives the ForwardingCallback, which is given code 0.
        ForwardingCallback healthListener = new ForwardingCallback(this, delegateListener, 0);
        this.delegate.attach(healthListener);
    }
}
