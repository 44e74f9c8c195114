/*
 * Holds an items iterable that starts null and is set from outside; the constructor throws on a
 * null storage manager.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

public final class StorageCache {
    public Iterable items;

    public StorageCache(Marker26 storageManager) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        String str = DefaultValues.DEFAULT_VALUE;
        new ConcurrentHashMap(3, 1.0f, 2);
    }
}
