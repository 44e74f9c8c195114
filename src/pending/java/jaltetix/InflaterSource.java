/*
 * Inflates compressed bytes from a buffered source into a Buffer2 with a java.util.zip.Inflater.
 * read calls readInflated repeatedly, pulling more input until some output appears, the stream
 * ends, or the source runs dry. readInflated hands the inflater the unread bytes of the source's
 * head segment directly and writes output straight into the sink's tail segment. pendingInput
 * records how many handed-over bytes the inflater has not yet consumed, so only consumed bytes are
 * skipped from the source. close ends the inflater, then closes the source, once.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    public final BufferedSource source;
    public final Inflater inflater;
    public int pendingInput;
    public boolean closed;

    public InflaterSource(BufferedSourceImpl source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            // A zero result means no output yet, so the loop fetches more input. -1 signals a
            // finished stream or a needed dictionary, and running dry first raises EOFException.
            do {
                long result = readInflated(sink, byteCount);
                if (result > 0) {
                    return result;
                }
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1;
                }
            } while (!source.exhausted());
            throw new EOFException("source exhausted prematurely");
        } catch (IOException e) {
            // I/O failures are passed on unchanged, without a checked-exception declaration
            throw sneakyThrow(e);
        }
    }

    public long readInflated(Buffer2 sink, final long byteCount) throws IOException {
        Inflater inflater = this.inflater;
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount < 0) {
            throw new IllegalArgumentException(StringHelpers.concat("byteCount < 0: ", byteCount));
        }
        if (!closed) {
            if (byteCount == 0) {
                return 0;
            }
            try {
                Segment tail = sink.writableSegment(1);
                // Output is capped by the free room in the 8192-byte tail segment: with limit 8000
                // and byteCount 1000, at most 192 bytes are inflated.
                int read = (int) Math.min(byteCount, 8192 - tail.limit);
                // New input is given only once the previous input is used up. The inflater reads
                // the segment's array in place, so those bytes stay in the source until skipped
                // below.
                if (inflater.needsInput() && !source.exhausted()) {
                    Segment head = source.getBuffer().head;
                    KotlinSupport.checkNotNull(head);
                    pendingInput = head.limit - head.pos;
                    inflater.setInput(head.data, head.pos, pendingInput);
                }
                int bytesInflated = inflater.inflate(tail.data, tail.limit, read);
                if (pendingInput != 0) {
                    // With 100 bytes handed over and 30 remaining, 70 are skipped and pendingInput
                    // becomes 30.
                    int bytesRead = pendingInput - inflater.getRemaining();
                    pendingInput -= bytesRead;
                    source.skip(bytesRead);
                }
                if (bytesInflated > 0) {
                    tail.limit += bytesInflated;
                    sink.size += bytesInflated;
                    return bytesInflated;
                }
                // A tail segment that received nothing and holds no data is unlinked and returned
                // to the pool, so the sink keeps no empty segment.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    SegmentPool.recycle(tail);
                }
                return 0;
            } catch (DataFormatException e) {
                throw new IOException(e);
            }
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        // A second close returns early because closed is already set, so end and source.close run
        // only once.
        inflater.end();
        closed = true;
        source.close();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
