/*
 * Mutable connection settings. The constructor rejects a null task runner, marks itself client
 * side and sets the default listener and ping interval function. socket, host, source and sink
 * stay null until assigned.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.net.Socket;

public final class SocketConnectionBuilder {
    public Socket socket;
    public String host;
    public BufferedSource source;
    public BufferedSink sink;
    public int successCount;
    public final boolean client;
    public final TaskRunner taskRunner;
    public ConnectionListener listener;
    public final ConnectionListener2 pingIntervalFn;

    public SocketConnectionBuilder(TaskRunner taskRunner) {
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        this.client = true;
        this.taskRunner = taskRunner;
        this.listener = ConnectionListener.DEFAULT;
        this.pingIntervalFn = ConnectionDefaults.PING_INTERVAL_FN;
    }
}
