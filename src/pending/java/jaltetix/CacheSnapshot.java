/*
 * Holds a cache key, its sequence number and the sources opened for it; close passes each source
 * to CloseUtils.closeQuietly in list order.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public final class CacheSnapshot implements Closeable {
    public final FileCache fileSystem;
    public final String key;
    public final long sequenceNumber;
    public final List sources;

    public CacheSnapshot(FileCache fileCache, String key, long sequenceNumber, ArrayList sources, long[] lengths) {
        Intrinsics.checkNotNullParameter(key, "key");
        // lengths is only null-checked and never stored.
        Intrinsics.checkNotNullParameter(lengths, "lengths");
        this.fileSystem = fileCache;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.sources = sources;
    }

    @Override
    public final void close() {
        for (CacheSource source : (List<CacheSource>) this.sources) {
            CloseUtils.closeQuietly(source);
        }
    }
}
