/*
 * Buffers bytes written for a k60 stream and sends them through stream.b in chunks bounded by the
 * stream's counters e and f. D collects input and sends while 16384 or more bytes wait; flush and
 * close drain the buffer. sendBuffered waits and counts under the stream's lock but writes outside
 * it.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class ThrottledSink implements Mb1 {

    public final boolean finished;

    public boolean closed;

    public final Buffer2 buffer;

    public final k60 stream;

    public ThrottledSink(k60 stream, boolean finished) {
        this.stream = stream;
        this.finished = finished;
        this.buffer = new Buffer2();
    }

    @Override
    public final void D(Buffer2 source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        byte[] bytes = zr1.a;
        this.buffer.D(source, byteCount);
        while (true) {
            Buffer2 buffered = this.buffer;
            // Sending repeats until fewer than 16384 bytes remain; a smaller remainder waits for
            // more input, flush or close.
            if (buffered.size >= 16384) {
                sendBuffered(false);
            } else {
                return;
            }
        }
    }

    @Override
    public final void close() {
        k60 http2Stream = this.stream;
        byte[] bytes = zr1.a;
        boolean noError;
        synchronized (http2Stream) {
            if (this.closed) {
                return;
            }
            synchronized (http2Stream) {
                noError = http2Stream.m == null;
            }
        }
        if (!this.stream.j.a) {
            // Leftover bytes go out with the final flag true. With an empty buffer and stream.m
            // unset, a zero-byte b.u call with true is made instead.
            if (this.buffer.size > 0) {
                while (this.buffer.size > 0) {
                    sendBuffered(true);
                }
            } else if (noError) {
                this.stream.b.u(this.stream.a, true, null, 0L);
            }
        }
        synchronized (this.stream) {
            this.closed = true;
        }
        this.stream.b.flush();
        this.stream.a();
    }

    @Override
    public final mm1 d() {
        return this.stream.l;
    }

    @Override
    public final void flush() {
        k60 http2Stream = this.stream;
        byte[] bytes = zr1.a;
        synchronized (http2Stream) {
            this.stream.b();
        }
        while (this.buffer.size > 0) {
            sendBuffered(false);
            this.stream.b.flush();
        }
    }

    public final void sendBuffered(boolean z) {
        long min;
        k60 http2Stream = this.stream;
        synchronized (http2Stream) {
            http2Stream.l.i();
            try {
                // The loop calls k() while e is at least f, and it stops early when finished,
                // closed or stream.m is set. l.m() in the finally runs even if k() throws.
                while (http2Stream.e >= http2Stream.f && !this.finished && !this.closed) {
                    Object errorCode;
                    synchronized (http2Stream) {
                        errorCode = http2Stream.m;
                    }
                    if (errorCode != null) {
                        break;
                    }
                    http2Stream.k();
                }
            } finally {
                http2Stream.l.m();
            }
            http2Stream.b();
            // Example: f 100, e 40 and a 100-byte buffer give min 60, and e becomes 100. A true
            // flag turns false because 40 bytes stay behind; it stays true only for the chunk that
            // empties the buffer.
            min = Math.min(http2Stream.f - http2Stream.e, this.buffer.size);
            http2Stream.e += min;
            if (z && min == this.buffer.size) {
                z = true;
            } else {
                z = false;
            }
        }
        this.stream.l.i();
        try {
            k60 http2Stream2 = this.stream;
            http2Stream2.b.u(http2Stream2.a, z, this.buffer, min);
        } finally {
            this.stream.l.m();
        }
    }
}
