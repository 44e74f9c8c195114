/*
 * Task that sends an HTTP/2 window update for one stream through the connection's writer; an
 * IOException fails the whole connection, and execute returns -1 in every case.
 */
package jaltetix;

import java.io.IOException;

public final class ScheduledWriteTask extends NamedRunnable {
    public final Http2Connection connection;
    public final int streamId;
    public final long unacknowledgedBytesRead;

    public ScheduledWriteTask(String str, Http2Connection http2Connection, int i, long num) {
        super(str, true);
        this.connection = http2Connection;
        this.streamId = i;
        this.unacknowledgedBytesRead = num;
    }

    @Override
    public final long execute() {
        try {
            this.connection.writer.windowUpdate(this.streamId, this.unacknowledgedBytesRead);
        } catch (IOException e) {
            this.connection.failConnection(e);
        }
        return -1L;
    }
}
