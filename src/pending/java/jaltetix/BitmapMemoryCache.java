/*
 * Caches bitmaps per request key as weakly referenced entries, so the cache alone never keeps a
 * bitmap reachable. Each key maps to a size-ordered list: get returns the first live entry, and
 * put inserts or replaces at its size position. get and put share a counter that triggers a sweep
 * of collected entries, and trimMemory triggers the same sweep under memory pressure.
 */
package jaltetix;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BitmapMemoryCache implements MemoryCache {
    /**
     * Maps RequestKey to an ArrayList of CacheEntry; evictCleared removes a key once its list
     * holds no live bitmap.
     */
    public final LinkedHashMap cache = new LinkedHashMap();
    public int operationCount;

    @Override
    public final synchronized BitmapValue get(RequestKey requestKey) {
        BitmapValue bitmapValue;
        ArrayList arrayList = (ArrayList) this.cache.get(requestKey);
        bitmapValue = null;
        if (arrayList == null) {
            return null;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            CacheEntry cacheEntry = (CacheEntry) arrayList.get(i);
            Bitmap bitmap = (Bitmap) cacheEntry.bitmapReference.get();
            // Collected entries are skipped here, not removed, so the result is the largest bitmap
            // still reachable.
            bitmapValue = bitmap != null ? new BitmapValue(bitmap, cacheEntry.extras) : null;
            if (bitmapValue != null) {
                break;
            }
        }
        int i2 = this.operationCount;
        this.operationCount = i2 + 1;
        // The test uses the value before incrementing: counts 0 to 9 pass, and the eleventh call
        // since the last sweep sees 10 and sweeps.
        if (i2 >= 10) {
            evictCleared();
        }
        return bitmapValue;
    }

    @Override
    public final synchronized void put(RequestKey requestKey, Bitmap bitmap, Map map, int i) {
        ArrayList arrayList = (ArrayList) this.cache.get(requestKey);
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.cache.put(requestKey, arrayList);
        }
        int identityHashCode = System.identityHashCode(bitmap);
        CacheEntry cacheEntry = new CacheEntry(identityHashCode, new WeakReference(bitmap), map, i);
        int size = arrayList.size();
        int i2 = 0;
        // Entries stay sorted by size, largest first.
        while (true) {
            if (i2 >= size) {
                arrayList.add(cacheEntry);
                break;
            }
            CacheEntry cacheEntry2 = (CacheEntry) arrayList.get(i2);
            // Example: with sizes [300, 100], a new size of 200 skips 300 and goes before 100,
            // giving [300, 200, 100]. An equal size stops here, so newer entries precede older
            // ones of that size.
            if (i < cacheEntry2.size) {
                i2++;
            } else {
                // Only the entry at the insertion point is compared; if it holds the same bitmap,
                // it is replaced instead of duplicated.
                if (cacheEntry2.identityHashCode == identityHashCode && cacheEntry2.bitmapReference.get() == bitmap) {
                    arrayList.set(i2, cacheEntry);
                } else {
                    arrayList.add(i2, cacheEntry);
                }
                break;
            }
        }
        int count = this.operationCount;
        this.operationCount = count + 1;
        if (count >= 10) {
            evictCleared();
        }
    }

    @Override
    public final synchronized void trimMemory(int i) {
        // 10 is TRIM_MEMORY_RUNNING_LOW, 20 is TRIM_MEMORY_UI_HIDDEN
        if (i >= 10 && i != 20) {
            evictCleared();
        }
    }

    // Drops entries whose bitmaps have been garbage collected.
    public final void evictCleared() {
        // Holds no lock itself; within this class it is called only from the synchronized get, put
        // and trimMemory.
        this.operationCount = 0;
        Iterator it = this.cache.values().iterator();
        while (it.hasNext()) {
            ArrayList arrayList = (ArrayList) it.next();
            // A list with zero or one entry is dropped when it is empty or its only bitmap is
            // gone.
            if (arrayList.size() <= 1) {
                CacheEntry cacheEntry = (CacheEntry) CollectionUtils2.firstOrNull(arrayList);
                Reference reference;
                Bitmap bitmap;
                if (cacheEntry != null && (reference = cacheEntry.bitmapReference) != null) {
                    bitmap = (Bitmap) reference.get();
                } else {
                    bitmap = null;
                }
                if (bitmap == null) {
                    it.remove();
                }
            } else {
                int size = arrayList.size();
                int i = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    // i counts removals, so i2 - i is the current index. For example, [A, gone,
                    // gone, B] removes index 1 twice, then checks B at index 1.
                    if (((CacheEntry) arrayList.get(i2 - i)).bitmapReference.get() == null) {
                        arrayList.remove(i2 - i);
                        i++;
                    }
                }
                if (arrayList.isEmpty()) {
                    it.remove();
                }
            }
        }
    }
}
