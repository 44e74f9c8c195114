/*
 * Resolves a set of suppliers into one set on the first get and serves that same set afterwards.
 * The first caller calls get on each pending supplier, stores the results in a concurrent set,
 * then drops the suppliers. Volatile fields and double-checked locking let later calls read
 * resolvedSet without locking.
 */
package jaltetix;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements LazySupplier {
    public volatile Set pendingSuppliers;
    public volatile Set resolvedSet;

    @Override
    public final Object get() {
        if (this.resolvedSet == null) {
            synchronized (this) {
                // Rechecked under the lock so that two threads racing past the first check build
                // the set only once; pendingSuppliers must be set before this point.
                if (this.resolvedSet == null) {
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        Iterator it = this.pendingSuppliers.iterator();
                        while (it.hasNext()) {
                            set.add(((LazySupplier) it.next()).get());
                        }
                        this.resolvedSet = set;
                        this.pendingSuppliers = null;
                    }
                }
            }
        }
        // Each call wraps the shared set in a new read-only view, and equal supplier results
        // appear in it only once.
        return Collections.unmodifiableSet(this.resolvedSet);
    }
}
