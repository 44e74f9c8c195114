/*
 * Size-bounded cache that evicts the least recently accessed entries once the summed item sizes
 * pass maxSize. Entries live in an access-ordered LinkedHashMap, so get moves a key to the tail
 * and trimToSize removes from the head. Subclasses set each item's weight through sizeOf, which
 * defaults to 1 and so makes maxSize an entry count. They hear of evictions and replacements
 * through entryRemoved. Every public method except the two hooks locks on the instance.
 */
package jaltetix;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ByteSizeCache {
    public final LinkedHashMap entries = new LinkedHashMap(100, 0.75f, true);
    public final long maxSize;
    public long currentSize;

    public ByteSizeCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public final synchronized Object get(Object key) {
        SizedEntry sizedEntry = (SizedEntry) this.entries.get(key);
        return sizedEntry != null ? sizedEntry.value : null;
    }

    public int sizeOf(Object item) {
        return 1;
    }

    public void entryRemoved(Object key, Object item) {
    }

    public final synchronized Object put(Object key, Object item) {
        int itemSize = sizeOf(item);
        long size = itemSize;
        // An item at least as large as the whole cache is refused and reported as removed; with
        // maxSize 1 and the default sizeOf of 1, every item is refused.
        if (size >= this.maxSize) {
            entryRemoved(key, item);
            return null;
        }
        if (item != null) {
            this.currentSize += size;
        }
        LinkedHashMap linkedHashMap = this.entries;
        SizedEntry sizedEntry = item == null ? null : new SizedEntry(item, itemSize);
        SizedEntry previous = (SizedEntry) linkedHashMap.put(key, sizedEntry);
        if (previous != null) {
            this.currentSize -= previous.size;
            // A replaced value that equals the new one is not reported as removed.
            if (!previous.value.equals(item)) {
                entryRemoved(key, previous.value);
            }
        }
        // With maxSize 3 and default sizes, a fourth distinct key lifts currentSize to 4, and one
        // loop pass evicts the least recently used key.
        trimToSize(this.maxSize);
        return previous != null ? previous.value : null;
    }

    public final synchronized void trimToSize(long size) {
        while (this.currentSize > size) {
            Iterator it = this.entries.entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            SizedEntry sizedEntry = (SizedEntry) entry.getValue();
            this.currentSize -= sizedEntry.size;
            Object key = entry.getKey();
            it.remove();
            entryRemoved(key, sizedEntry.value);
        }
    }
}
