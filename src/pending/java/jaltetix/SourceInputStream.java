/*
 * Adapts a buffered byte source to java.io.InputStream, with kind choosing between two kinds of
 * source. Kind 0 reads straight from an in-memory segmented buffer and ignores close. Any other
 * kind wraps a raw source that owns a buffer and an upstream source; it refills the buffer up to
 * 8192 bytes at a time and refuses use after close. Both paths return single bytes as 0 to 255 and
 * signal end of stream with -1.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    public final int kind;
    public final BufferedSource source;

    public SourceInputStream(BufferedSource bufferedSource, int i) {
        super();
        this.kind = i;
        this.source = bufferedSource;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        switch (this.kind) {
            case 0:
                // Clamps the long size to int, so a buffer larger than Integer.MAX_VALUE reports
                // Integer.MAX_VALUE instead of overflowing.
                return (int) Math.min(((SegmentedBuffer) this.source).size, Integer.MAX_VALUE);
            default:
                RawSource rawSource = (RawSource) this.source;
                if (rawSource.closed) {
                    throw new IOException("closed");
                }
                // Counts only bytes already buffered; nothing is pulled from upstream here.
                return (int) Math.min(rawSource.buffer.size, Integer.MAX_VALUE);
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        switch (this.kind) {
            case 0:
                // Closing a plain buffer does nothing, so kind 0 streams stay readable after
                // close.
                break;
            default:
                ((RawSource) this.source).close();
                break;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                SegmentedBuffer buffer = (SegmentedBuffer) this.source;
                // An empty buffer means end of stream, since this path has no upstream to refill
                // from.
                if (buffer.size <= 0) {
                    return -1;
                }
                // Masking with 255 maps the signed byte to 0 to 255, so byte -1 reads as 255 and
                // stays distinct from the end-of-stream -1.
                return buffer.readByte() & 255;
            default:
                RawSource rawSource = (RawSource) this.source;
                if (rawSource.closed) {
                    throw new IOException("closed");
                }
                SegmentedBuffer buffer2 = rawSource.buffer;
                // Reads from the buffer when it is non-empty. Otherwise it asks upstream for up to
                // 8192 bytes and reports end of stream only when that call returns -1.
                if (buffer2.size != 0 || rawSource.source.read(buffer2, 8192L) != -1) {
                    return buffer2.readByte() & 255;
                }
                return -1;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] data, int i, int i2) throws IOException {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(data, "sink");
                return ((SegmentedBuffer) this.source).read(data, i, i2);
            default:
                Intrinsics.checkNotNullParameter(data, "data");
                RawSource rawSource = (RawSource) this.source;
                if (!rawSource.closed) {
                    // Offset and count are validated against the array before any refill.
                    SharedHelpers.checkOffsetAndCount(data.length, i, i2);
                    SegmentedBuffer buffer2 = rawSource.buffer;
                    if (buffer2.size == 0 && rawSource.source.read(buffer2, 8192L) == -1) {
                        return -1;
                    }
                    // At most one upstream refill happens per call, before reading from the
                    // buffer.
                    return buffer2.read(data, i, i2);
                }
                // Use after close throws instead of returning -1.
                throw new IOException("closed");
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Describes itself as the source's string form followed by .inputStream().
                return ((SegmentedBuffer) this.source) + ".inputStream()";
            default:
                return ((RawSource) this.source) + ".inputStream()";
        }
    }
}
