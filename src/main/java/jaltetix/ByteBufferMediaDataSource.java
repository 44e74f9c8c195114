/*
 * Serves a ByteBuffer to Android media APIs. The reported size is the buffer's limit, and reads
 * copy from absolute offsets.
 */
package jaltetix;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(final ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(final long n, final byte[] array, final int n2, final int n3) {
        final ByteBuffer buffer = this.buffer;
        // Offsets at or past the limit return -1 to signal end of data.
        if (n >= buffer.limit()) {
            return -1;
        }
        ((Buffer) buffer).position((int)n);
        // A read that runs past the limit is clipped. For example, limit 100, offset 90 and a
        // request for 20 bytes copy 10.
        final int min = Math.min(n3, buffer.remaining());
        buffer.get(array, n2, min);
        return min;
    }

    @Override
    public long getSize() {
        return this.buffer.limit();
    }

    @Override
    public void close() {
    }
}
