/*
 * Periodic keep-alive task for two connection types, chosen by kind, returning the delay to use
 * before the next run. Kind 0 pings an Http2Connection and fails it, returning -1, once an earlier
 * ping has gone unanswered; other kinds send a ping control frame on a SocketConnection and fail
 * it with a timeout when the previous pong never arrived. Counters are read and updated under the
 * connection's lock, while the write happens outside it.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class TimeoutTask extends NamedRunnable {
    public final int kind;
    public final Object target;
    public final long delay;

    public TimeoutTask(String str, Object obj, long j, int i) {
        super(str, true);
        this.kind = i;
        this.target = obj;
        this.delay = j;
    }

    @Override // jaltetix.NamedRunnable
    public final long runTimeoutTask() {
        switch (this.kind) {
            case 0:
                final Http2Connection http2Connection = (Http2Connection) this.target;
                boolean z;
                synchronized (http2Connection) {
                    // Fewer received than sent means the last ping is still unanswered; otherwise
                    // sentCount goes up before writing, e.g. sent 3 and received 3 becomes sent 4.
                    if (http2Connection.receivedCount < http2Connection.sentCount) {
                        z = true;
                    } else {
                        http2Connection.sentCount++;
                        z = false;
                    }
                }
                if (z) {
                    http2Connection.failWith(null);
                    return -1L;
                }
                try {
                    // An IOException from the write fails the connection, yet this branch still
                    // returns the delay.
                    http2Connection.writer.writePing(1, 0, false);
                } catch (IOException e) {
                    http2Connection.failWith(e);
                }
                return this.delay;
            default:
                SocketConnection socketConnection = (SocketConnection) this.target;
                sendPing:
                {
                    FrameWriter frameWriter;
                    int i;
                    synchronized (socketConnection) {
                        // A closed connection or a missing writer skips straight to returning the
                        // delay without counting a ping.
                        if (socketConnection.closed) {
                            break sendPing;
                        }
                        frameWriter = socketConnection.writer;
                        if (frameWriter == null) {
                            break sendPing;
                        }
                        // -1 means no ping was left unanswered
                        if (socketConnection.awaitingPong) {
                            i = socketConnection.pongCount;
                        } else {
                            i = -1;
                        }
                        // The count rises on every ping sent, and awaitingPong is set to true
                        // here.
                        socketConnection.pongCount++;
                        socketConnection.awaitingPong = true;
                    }
                    if (i != -1) {
                        // i counts pings sent including the unanswered one, so i - 1 reports
                        // completed exchanges; e.g. pongCount 5 reads after 4 successful
                        // ping/pongs.
                        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("sent ping but didn't receive pong within " + socketConnection.pingIntervalMillis + "ms (after " + (i - 1) + " successful ping/pongs)");
                        socketConnection.failConnection(socketTimeoutException, null);
                    } else {
                        try {
                            final ByteString3 byteString3 = ByteString3.EMPTY;
                            Intrinsics.checkNotNullParameter(byteString3, "payload");
                            // Opcode 9 is the ping control frame, sent with an empty payload; a
                            // write failure fails the connection.
                            frameWriter.writeControlFrame(9, byteString3);
                        } catch (IOException e2) {
                            socketConnection.failConnection(e2, null);
                        }
                    }
                }
                return this.delay;
        }
    }
}
