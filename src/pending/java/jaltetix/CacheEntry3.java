/*
 * Tracks one disk-cache key and its two value files. Each slot has a committed (clean) path and a
 * temporary (dirty) path, both resolved against the cache directory. The entry also records the
 * readable, editor and write-in-progress state that decides whether a snapshot may be taken.
 * newSnapshot checks that state first, then confirms every clean file still exists before it hands
 * out a CacheSnapshot.
 */
package jaltetix;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheEntry3 {
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public CacheEditor currentEditor;
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;
    public boolean readable;
    public int sequenceNumber;
    public boolean writeInProgress;

    /**
     * Example for key "abc": the clean paths are "abc.0" and "abc.1", and the dirty paths are
     * "abc.0.tmp" and "abc.1.tmp".
     */
    public CacheEntry3(DiskCache diskCache, String str) {
        this.cache = diskCache;
        this.key = str;
        diskCache.getClass();
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            FilePath cleanFile = diskCache.directory.resolve(sb.toString());
            this.cleanFiles.add(cleanFile);
            sb.append(".tmp");
            this.dirtyFiles.add(diskCache.directory.resolve(sb.toString()));
            // Trims back to "key." so the next index is not appended after the previous name.
            sb.setLength(length);
        }
    }

    /**
     * Returns null while the entry is unreadable or being edited. If a clean file has gone
     * missing, it removes the entry and returns null. Otherwise it bumps sequenceNumber and
     * returns a snapshot.
     */
    public final CacheSnapshot newSnapshot() {
        if (!this.readable) {
            return null;
        }
        if (this.currentEditor != null || this.writeInProgress) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            DiskCache diskCache = this.cache;
            if (i >= size) {
                this.sequenceNumber++;
                return new CacheSnapshot(diskCache, this);
            }
            FilePath file = (FilePath) arrayList.get(i);
            if (diskCache.fileSystem.exists(file)) {
                i++;
            } else {
                try {
                    diskCache.removeEntry(this);
                } catch (IOException unused) {
                    // a missing file already makes the entry unusable
                }
                return null;
            }
        }
    }
}
