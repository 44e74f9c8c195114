/*
 * Base for body sources that read from a connection's underlying source through their own
 * forwarding timeout. When a body ends, finish detaches that timeout and moves the connection's
 * state from 5 to 6. A read that fails with IOException stops new exchanges on the connection and
 * finishes it before the exception is rethrown.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public abstract class AbstractSource implements Source {
    public boolean closed;
    public final StreamConnection connection;
    public final ForwardingTimeout timeout;

    public AbstractSource(StreamConnection streamConnection) {
        this.connection = streamConnection;
        this.timeout = new ForwardingTimeout(streamConnection.source.timeout());
    }

    @Override // jaltetix.Source
    public final Timeout timeout() {
        return this.timeout;
    }

    public final void finish() {
        StreamConnection streamConnection = this.connection;
        int i = streamConnection.state;
        // A second finish, with state already 6, does nothing; any state other than 5 or 6 throws,
        // and the message holds the state.
        if (i == 6) {
            return;
        }
        if (i != 5) {
            throw new IllegalStateException("state: " + streamConnection.state);
        }
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout timeout = forwardingTimeout.delegate;
        // The delegate is swapped to Timeout.NONE before its deadline and timeout are cleared, so
        // this source stops forwarding to the connection's timeout.
        forwardingTimeout.delegate = Timeout.NONE;
        timeout.clearDeadline();
        timeout.clearTimeout();
        streamConnection.state = 6;
    }

    @Override // jaltetix.Source
    public long read(Buffer2 sink, long j) {
        StreamConnection streamConnection = this.connection;
        Intrinsics.checkNotNullParameter(sink, "sink");
        try {
            return streamConnection.source.read(sink, j);
        } catch (Exception e) {
            // the source throws IOException without declaring it
            if (e instanceof IOException) {
                // Only IOExceptions mark the connection unusable; other exceptions are rethrown
                // without changing its state.
                streamConnection.realConnection.noNewExchanges();
                finish();
            }
            throw e;
        }
    }
}
