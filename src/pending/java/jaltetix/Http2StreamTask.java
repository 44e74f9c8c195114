/*
 * Runs one stream-level job for an HTTP/2 connection, chosen by an integer mode. The job either
 * drops a stream from the active map, writes a stream reset with a given error code, or cancels a
 * stream after its request headers. The transport object carries the error code or header list
 * that the mode needs. Every change to the active stream map happens while holding the
 * connection's lock, and each run returns -1.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * A task that happens on the executor.
 */
public final class Http2StreamTask extends NamedRunnable {
    /**
     * 0 removes the stream; 1 sends a reset with the error code held in transport; any other value
     * sends a cancel reset and then removes the stream.
     */
    public final int kind;
    public final Http2Connection connection;
    public final int streamId;
    public final Object transport;

    public Http2StreamTask(String name, Http2Connection connection, int streamId, Object obj, int kind) {
        super(name, true);
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
        this.transport = obj;
    }

    @Override
    public final long execute() {
        switch (kind) {
            case 0: {
                // The error code is only checked for null; the stream is removed without anything
                // being written to the peer.
                ErrorCode errorCode = (ErrorCode) transport;
                connection.listener.getClass();
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                synchronized (connection) {
                    connection.activeStreams.remove(streamId);
                }
                return -1L;
            }
            case 1: {
                try {
                    // Makes the IOException catch legal when the writer does not declare it.
                    if (false) {
                        throw (IOException) null;
                    }
                    ErrorCode statusCode = (ErrorCode) transport;
                    connection.getClass();
                    Intrinsics.checkNotNullParameter(statusCode, "statusCode");
                    // A write failure here fails the whole connection, not just this stream.
                    connection.writer.rstStream(streamId, statusCode);
                } catch (IOException e) {
                    connection.failConnection(e);
                }
                return -1L;
            }
            default: {
                List requestHeaders = (List) transport;
                connection.listener.getClass();
                Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The reset is written before the stream leaves the map, so if the write
                    // throws, the exception is ignored and the stream stays in the map.
                    connection.writer.rstStream(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.activeStreams.remove(streamId);
                    }
                } catch (IOException ignored) {
                }
                return -1L;
            }
        }
    }
}
