/*
 * Cancels one HTTP/2 stream as a scheduled task. It writes a reset frame with CANCEL for the
 * stream id, then drops that id from the connection's streams while holding the connection's lock.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class StreamCancelTask extends ScheduledTask {
    public final Http2Connection connection;
    public final int streamId;
    public final List responseHeaders;

    public StreamCancelTask(String name, Http2Connection http2Connection, int streamId, List responseHeaders, boolean finished) {
        super(name, true);
        this.connection = http2Connection;
        this.streamId = streamId;
        this.responseHeaders = responseHeaders;
    }

    @Override
    public final long cancelStream() {
        ConnectionListener2 connectionListener2 = this.connection.listener;
        List responseHeaders = this.responseHeaders;
        // A null listener fails here with NullPointerException, before any frame is written.
        Objects.requireNonNull(connectionListener2);
        Intrinsics.checkNotNullParameter(responseHeaders, "responseHeaders");
        try {
            this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            // Removal follows only a successful write; if rstStream throws IOException, the stream
            // stays in the map and -1 is still returned.
            synchronized (this.connection) {
                this.connection.streams.remove(this.streamId);
            }
            return -1L;
        } catch (IOException ignored) {
            return -1L;
        }
    }
}
