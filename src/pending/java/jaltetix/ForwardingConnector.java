/*
 * Wraps another Connector2, passing the scheduled executor, connection listing and close straight
 * through and wrapping each new connection in a ForwardingConnection that receives this connector
 * and the key's name.
 */
package jaltetix;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ForwardingConnector implements Connector2 {
    public final Connector2 delegate;
    public final WeatherSdk resolver;

    /**
     * resolver is set to null; executor comes from the second argument.
     */
    public ForwardingConnector(ConnectorConfig connectorConfig, ExecutorConfig executorConfig) {
        this.delegate = connectorConfig;
        this.resolver = null;
        this.executor = executorConfig;
    }

    @Override
    public final Connection connect(SocketAddress socketAddress, CacheKey6 cacheKey6, ConnectOptions connectOptions) {
        return new ForwardingConnection(this, this.delegate.connect(socketAddress, cacheKey6, connectOptions), cacheKey6.name);
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return this.delegate.getScheduledExecutor();
    }

    @Override
    public final void close() {
        // Anything the delegate throws, checked or not, propagates unchanged through rethrow.
        try {
            this.delegate.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Collection getConnections() {
        return this.delegate.getConnections();
    }
    public final Executor executor;

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
