/*
 * Wraps an output stream so that close only flushes it; the wrapped stream stays open until
 * closeUnderlying is called.
 */
package jaltetix;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FlushOnCloseOutputStream extends FilterOutputStream {
    public final void closeUnderlying() throws IOException {
        super.close();
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // Only flushes, so whoever owns the stream must still call closeUnderlying to release it.
        out.flush();
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // Passes the whole range straight through, rather than FilterOutputStream's default of
        // writing one byte at a time.
        out.write(bArr, i, i2);
    }

    public FlushOnCloseOutputStream(OutputStream outputStream) {
        super(outputStream);
    }
}
