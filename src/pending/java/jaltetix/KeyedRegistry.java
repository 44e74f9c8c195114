/*
 * Stores registrations in a map keyed by the pair of a registration's primary key and its details'
 * secondary key. The no-argument constructor uses a mutable HashMap.
 */
package jaltetix;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KeyedRegistry {
    public static final int EMPTY_SIZE;
    public final Map entries;

    static {
        EMPTY_SIZE = 0;
        new KeyedRegistry(0);
    }

    // creates a registry backed by an immutable empty map
    public KeyedRegistry(int size) {
        // The size argument is ignored; calling register on such an instance throws
        // UnsupportedOperationException.
        this.entries = Collections.emptyMap();
    }

    public KeyedRegistry() {
        this.entries = new HashMap();
    }

    public final void register(Registration registration) {
        MapKey mapKey = new MapKey(registration.primaryKey, registration.details.secondaryKey);
        // A registration whose key equals one already stored replaces it.
        this.entries.put(mapKey, registration);
    }
}
