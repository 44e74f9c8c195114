/*
 * Buffering sink that gathers writes in its own Buffer2 and pushes bytes on to the wrapped Sink.
 * Each writer rejects use after close, appends through a Buffer2 method, and then calls q. q
 * passes buffer and the count from buffer.b() to sink.D whenever that count is positive. j pushes
 * the whole buffer without flushing sink. flush pushes the whole buffer and then flushes sink.
 * close pushes the rest, closes sink and marks this sink closed. Writers return this so calls can
 * be chained.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
    /**
     * Set only by close. Once it is true, the write, emit and flush methods throw
     * IllegalStateException and close returns at once.
     */
    public boolean closed;
    public final Sink sink;
    /**
     * Created and owned here; c() hands it out directly, and bytes written into it reach sink only
     * on a later q, j, flush or close.
     */
    public final Buffer2 buffer;

    public RealBufferedSink(Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.sink = sink;
        this.buffer = new Buffer2();
    }

    @Override
    public final void D(Buffer2 source, long j) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Same open check as in every writer: on a closed sink it throws IllegalStateException
        // with the message closed.
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.D(source, j);
        // D returns nothing, unlike the other writers, but still calls q after appending.
        q();
    }

    @Override
    public final BufferedSink E(byte[] source) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.y0(source);
        q();
        return this;
    }

    @Override
    public final BufferedSink M(long j) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.B0(j);
        q();
        return this;
    }

    @Override
    public final BufferedSink R(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.E0(i);
        q();
        return this;
    }

    @Override
    public final BufferedSink V(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.A0(i);
        q();
        return this;
    }

    @Override
    public final BufferedSink X(ByteString3 byteString) {
        Intrinsics.checkNotNullParameter(byteString, "byteString");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.x0(byteString);
        q();
        return this;
    }

    @Override
    public final Buffer2 c() {
        return this.buffer;
    }

    @Override
    public final BufferedSink c0(byte[] source, int i, int i2) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.z0(source, i, i2);
        q();
        return this;
    }

    @Override
    public final void close() {
        Throwable th;
        Sink sink = this.sink;
        // A second close returns immediately, so sink is closed at most once.
        if (this.closed) {
            return;
        }
        try {
            Buffer2 buf = this.buffer;
            long j = buf.size;
            // Pending bytes go out before sink is closed; a failure here is kept rather than
            // thrown, so sink.close still runs.
            if (j > 0) {
                sink.D(buf, j);
            }
            th = null;
        } catch (Throwable th2) {
            th = th2;
        }
        try {
            sink.close();
        } catch (Throwable th3) {
            // If both steps fail, the first throwable is rethrown and the one from sink.close is
            // dropped.
            if (th == null) {
                th = th3;
            }
        }
        // closed is set even when a step failed, so a retry is a no-op and never sends the buffer
        // again.
        this.closed = true;
        if (th != null) {
            // Rethrows the stored throwable unchanged, including checked exceptions that close
            // does not declare.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Timeout d() {
        // Returns the wrapped sink's timeout; the buffer adds none of its own.
        return this.sink.d();
    }

    @Override
    public final BufferedSink d0(long j) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.C0(j);
        q();
        return this;
    }

    @Override
    public final void flush() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        Buffer2 buf = this.buffer;
        long j = buf.size;
        Sink sink = this.sink;
        // Unlike q, this pushes the full size rather than b(), and sink.flush runs even when the
        // buffer was empty.
        if (j > 0) {
            sink.D(buf, j);
        }
        sink.flush();
    }

    @Override
    public final BufferedSink g0(int i, int i2, String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.F0(i, i2, str);
        q();
        return this;
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final BufferedSink j() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        Buffer2 buf = this.buffer;
        long j = buf.size;
        // Pushes every buffered byte like flush but never calls sink.flush.
        if (j > 0) {
            this.sink.D(buf, j);
        }
        return this;
    }

    @Override
    public final BufferedSink k(int value) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.D0(value);
        q();
        return this;
    }

    @Override
    public final long l0(Source source) {
        long j = 0;
        while (true) {
            // Each pass passes 8192 as the limit to source.i0, and -1 ends the loop with the
            // running total; reads of 8192, 100 and then -1 return 8292. l0 has no open check of
            // its own, but q throws after the first read if this sink is closed.
            long read = source.i0(this.buffer, 8192L);
            if (read == -1) {
                return j;
            }
            j += read;
            q();
        }
    }

    @Override
    public final BufferedSink q() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        Buffer2 buf = this.buffer;
        // Only the count from b() is pushed, and nothing when it is zero or negative; j, flush and
        // close use size instead.
        long byteCount = buf.b();
        if (byteCount > 0) {
            this.sink.D(buf, byteCount);
        }
        return this;
    }

    @Override
    public final String toString() {
        // A wrapped sink whose toString is X gives buffer(X).
        return "buffer(" + this.sink + ')';
    }

    @Override
    public final BufferedSink w(String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.G0(str);
        q();
        return this;
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // The count is the one Buffer2.write reports, captured before q pushes anything.
        int written = this.buffer.write(byteBuffer);
        q();
        return written;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so any
        // throwable leaves unchanged; the caller's throw is never reached.
        throw (T) thrown;
    }
}
