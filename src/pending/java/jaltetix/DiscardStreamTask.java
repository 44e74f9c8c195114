/*
 * Background task that drops the data of one stream. It skips byteCount bytes from the source
 * buffer, passes streamId and ErrorCode.CANCEL to the connection's f0, then removes streamId from
 * the connection's h0 while holding the connection's lock. An IOException from any of these steps
 * is swallowed, and the method returns -1 on every path.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class DiscardStreamTask extends NamedRunnable {
    public final StreamConnection connection;
    public final int streamId;
    public final Buffer2 source;
    public final int byteCount;

    public DiscardStreamTask(String name, StreamConnection connection, int streamId, Buffer2 source, int byteCount, boolean inFinished) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final long discardStream() {
        try {
            if (false) {
                throw (IOException) null;
            }
            ConnectionListener2 connectionListener2 = this.connection.S;
            Buffer2 source = this.source;
            int i = this.byteCount;
            connectionListener2.getClass();
            Intrinsics.checkNotNullParameter(source, "source");
            // The bytes are skipped before the cancel is sent, so the source is drained of this
            // stream's data even if the later steps fail.
            source.skip(i);
            this.connection.f0.f(this.streamId, ErrorCode.CANCEL);
            // The removal locks on the connection object itself, so other code changing h0 must
            // lock on the same object.
            synchronized (this.connection) {
                this.connection.h0.remove(Integer.valueOf(this.streamId));
            }
        } catch (IOException unused) {
        }
        // -1 is returned whether or not an IOException occurred, so callers cannot tell success
        // from failure.
        return -1L;
    }
}
