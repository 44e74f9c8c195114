/*
 * Wraps a delegate so that each resolution result it receives carries an adapter reporting back to
 * the resolver. bind rejects a result that already holds the listener key, rebuilds the attributes
 * with a TaskResultHandler under that key, and hands the new group to the delegate.
 * registerListener forwards the status first and then queues a task on the resolver's sync
 * context.
 */
package jaltetix;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import io.grpc.Attributes;
import io.grpc.Status;

public final class RetryingNameResolverWrapper extends AdHelper {
    public final ResolutionListenerHelper resolver;
    public final AdHelper delegate;

    public RetryingNameResolverWrapper(ResolutionListenerHelper resolver, AdHelper delegate) {
        this.resolver = resolver;
        this.delegate = delegate;
    }

    @Override
    public final void bind(ResolvedAddressGroup result) {
        // A result that already carries the listener key has been wrapped before, so it is refused
        // with an exception rather than wrapped a second time.
        if (result.attributes.map.get(ResolutionListenerHelper.RESOLUTION_LISTENER_KEY) != null) {
            throw new IllegalStateException("RetryingNameResolver can only be used once to wrap a NameResolver");
        }
        Collections.emptyList();
        IdentityMapWrapper emptyGroup = IdentityMapWrapper.EMPTY;
        IdentityMapWrapper unsilentGroup = result.attributes;
        unsilentGroup.getClass();
        TaskResultHandler listenerAdapter = new TaskResultHandler(this.resolver);
        IdentityHashMap map = new IdentityHashMap<>(1);
        map.put(ResolutionListenerHelper.RESOLUTION_LISTENER_KEY, listenerAdapter);
        // Copy the remaining attributes without overwriting the listener entry.
        for (Map.Entry entry : (Set<Map.Entry>) unsilentGroup.map.entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                map.put((Attributes.Key) entry.getKey(), entry.getValue());
            }
        }
        IdentityMapWrapper combined = new IdentityMapWrapper(map);
        // Addresses and service config pass through unchanged; only the attributes are replaced.
        ResolvedAddressGroup resolvedAddressGroupNd = new ResolvedAddressGroup(result.addresses, combined, result.serviceConfig);
        this.delegate.bind(resolvedAddressGroupNd);
    }

    @Override
    public final void registerListener(Status listener) {
        this.delegate.registerListener(listener);
        // The task is queued only after the delegate has received the status, with this wrapper
        // and the code 27 passed to TaskRunner as they stand.
        this.resolver.syncContext.execute(new TaskRunner(this, 27));
    }
}
