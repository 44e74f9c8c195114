/*
 * Wraps a ByteSource so it can be used wherever a Closeable is needed; close forwards straight to
 * the wrapped source.
 */
package jaltetix;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableHolder implements Closeable {
    public final ByteSource delegate;

    public CloseableHolder(ByteSource byteSource) {
        this.delegate = byteSource;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.delegate.close();
    }
}
