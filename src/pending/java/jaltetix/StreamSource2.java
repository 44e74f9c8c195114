/*
 * Reads the incoming bytes of one HTTP/2 stream from its sourceBuffer, blocking until data, the
 * end of the stream or an error is present. State is read and changed while holding the
 * FramedStream's monitor, which close also uses to wake readers that are waiting. read keeps flow
 * control moving by queueing window updates once enough unacknowledged bytes build up. close
 * returns the bytes it discards to the connection's window and then cancels the stream if needed.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class StreamSource2 implements Source {
    public final FramedStream connection;
    public boolean closed;
    /**
     * Starting true means no more data is expected, so an empty buffer reads as end of stream.
     */
    public boolean exhausted;
    public final Buffer2 sinkBuffer;
    public final Buffer2 sourceBuffer;
    public final long streamId;

    public StreamSource2(FramedStream connection, long streamId, boolean finished) {
        this.connection = connection;
        this.streamId = streamId;
        this.exhausted = finished;
        this.sinkBuffer = new Buffer2();
        this.sourceBuffer = new Buffer2();
    }

    @Override
    public final void close() {
        long discarded;
        FramedStream stream = this.connection;
        synchronized (stream) {
            this.closed = true;
            // The discarded byte count is captured before clearing, because those bytes still
            // count against the connection's flow-control window.
            discarded = this.sourceBuffer.size;
            this.sourceBuffer.clear();
            // Wakes any reader blocked on the stream monitor so it sees closed and throws.
            stream.notifyAll();
        }
        // The count is returned to the connection window outside the lock; with nothing buffered
        // there is nothing to give back.
        if (discarded > 0) {
            byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
            this.connection.http2Connection.updateConnectionFlowControl(discarded);
        }
        this.connection.cancelStreamIfNecessary();
    }

    @Override
    public final Timeout timeout() {
        return this.connection.readTimeout;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            boolean waitAgain;
            long readCount;
            IOException iOException;
            Intrinsics.checkNotNullParameter(sink, "sink");
            // Zero is allowed; a negative count throws before any lock is taken.
            if (!(byteCount >= 0)) {
                throw new IllegalArgumentException(InlineHelpers.builderWithLong("byteCount < 0: ", byteCount).toString());
            }
            while (true) {
                FramedStream stream = this.connection;
                synchronized (stream) {
                    // The read timeout covers only this pass, and finally exits it even when the
                    // closed check throws.
                    stream.readTimeout.enterTimeout();
                    try {
                        ErrorCode errorCode;
                        synchronized (stream) {
                            errorCode = stream.errorCode;
                        }
                        // An error is reported only if the stream was not already finished. The
                        // stream's stored exception is preferred, otherwise a StreamResetError is
                        // built from the error code.
                        if (errorCode != null && !this.exhausted) {
                            iOException = stream.errorException;
                            if (iOException == null) {
                                synchronized (stream) {
                                    errorCode = stream.errorCode;
                                }
                                Intrinsics.checkNotNull(errorCode);
                                iOException = new StreamResetError(errorCode);
                            }
                        } else {
                            iOException = null;
                        }
                        // Reading after close fails even if data arrived, because close cleared
                        // the buffer.
                        if (!this.closed) {
                            Buffer2 buffer2 = this.sourceBuffer;
                            long available = buffer2.size;
                            if (available > 0) {
                                // Buffered data is handed out even while an error is pending, so
                                // bytes received before a reset are still delivered.
                                long bytesRead = buffer2.read(sink, Math.min(byteCount, available));
                                long total = stream.readBytesTotal + bytesRead;
                                stream.readBytesTotal = total;
                                long unacknowledged = total - stream.readBytesAcknowledged;
                                // Acknowledge read bytes once half of the window has been consumed
                                if (iOException == null && unacknowledged >= stream.http2Connection.okHttpSettings.initialWindowSize() / 2) {
                                    stream.http2Connection.writeWindowUpdateLater(stream.id, unacknowledged);
                                    stream.readBytesAcknowledged = stream.readBytesTotal;
                                }
                                readCount = bytesRead;
                                waitAgain = false;
                            } else {
                                // With an empty buffer, end of stream or an error ends the read;
                                // otherwise the reader waits for I/O and loops.
                                if (this.exhausted || iOException != null) {
                                    readCount = -1;
                                    waitAgain = false;
                                } else {
                                    stream.waitForIo();
                                    readCount = -1;
                                    waitAgain = true;
                                }
                            }
                        } else {
                            throw new IOException("stream closed");
                        }
                    } finally {
                        stream.readTimeout.exitTimeout();
                    }
                }
                if (waitAgain) {
                    continue;
                } else if (readCount != -1) {
                    return readCount;
                } else {
                    // An empty buffer with an error throws that error; otherwise -1 signals end of
                    // stream.
                    if (iOException != null) {
                        throw iOException;
                    }
                    return -1L;
                }
            }
        } catch (Throwable undeclared) {
            // Lets IOException and any other throwable leave read unchanged, even though read
            // declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
