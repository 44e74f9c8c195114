/*
 * Runs one of four background jobs chosen by kind and returns a delay value for the next run. Kind
 * 0 trims a disk cache and rebuilds its journal when required, kind 1 invokes a function, and any
 * other kind pings a multiplexed connection; these three return -1. Kind 2 scans a connection
 * pool, evicts at most one idle connection that exceeds the keep-alive or the idle limit, and
 * returns when to look again.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.Socket;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class IdleConnectionTask extends NamedRunnable {
    public final int kind;
    public final Object target;

    public IdleConnectionTask(Object target, String name, int kind) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    public IdleConnectionTask(Object target, String name, int kind, int flags) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long nextDelayNanos() {
        switch (this.kind) {
            case 0:
                DiskCache cache = (DiskCache) this.target;
                synchronized (cache) {
                    // Skips the work unless the cache is initialized and not closed.
                    if (cache.initialized && !cache.closed) {
                        try {
                            try {
                                // lets the IOException handler compile for a call that does not declare it
                                if (false) {
                                    throw (IOException) null;
                                }
                                cache.trimToSize();
                            } catch (IOException unused) {
                                // A trim failure is only flagged; the journal check below still
                                // runs.
                                cache.trimFailed = true;
                            }
                            if (cache.journalRebuildRequired()) {
                                cache.rebuildJournal();
                                cache.redundantOpCount = 0;
                            }
                        } catch (IOException unused2) {
                            // If the journal check or rebuild throws, the cache is flagged and its
                            // journal writer is replaced with a buffered DiscardingSink.
                            cache.rebuildFailed = true;
                            cache.journalWriter = WeatherSdk.buffer(new DiscardingSink());
                        }
                    }
                }
                return -1L;
            case 1:
                ((NoArgFunction) this.target).invoke();
                return -1L;
            case 2:
                ConnectionRegistry registry = (ConnectionRegistry) this.target;
                // One timestamp for the whole scan keeps the idle durations comparable.
                long nanoTime = System.nanoTime();
                Iterator<PooledConnection> it2 = ((ConcurrentLinkedQueue<PooledConnection>) registry.connections).iterator();
                // Starts at Long.MIN_VALUE so the first idle connection found becomes the
                // candidate.
                long longestIdleDuration = Long.MIN_VALUE;
                int inUseCount = 0;
                int idleCount = 0;
                PooledConnection longestIdle = null;
                while (it2.hasNext()) {
                    PooledConnection pooled = it2.next();
                    Intrinsics.checkNotNullExpressionValue(pooled, "connection");
                    synchronized (pooled) {
                        if (registry.activeCallCount(pooled, nanoTime) > 0) {
                            inUseCount++;
                        } else {
                            idleCount++;
                            // A connection idle since 100 with nanoTime 400 gives an idle duration
                            // of 300.
                            long idleDuration = nanoTime - pooled.idleAtNanos;
                            if (idleDuration > longestIdleDuration) {
                                longestIdle = pooled;
                                longestIdleDuration = idleDuration;
                            }
                        }
                    }
                }
                long keepAlive = registry.keepAliveNanos;
                if (longestIdleDuration < keepAlive && idleCount <= registry.maxIdleConnections) {
                    if (idleCount > 0) {
                        // Waits for the oldest idle connection to reach keep-alive; keep-alive 300
                        // with longest idle 120 gives 180.
                        return keepAlive - longestIdleDuration;
                    }
                    if (inUseCount > 0) {
                        // Only busy connections remain, so look again after one full keep-alive.
                        return keepAlive;
                    }
                    return -1L;
                }
                Intrinsics.checkNotNull(longestIdle);
                synchronized (longestIdle) {
                    // Re-checked under the connection's lock: a new call or a changed idle time
                    // spares it, and 0 asks for an immediate rescan.
                    if (!longestIdle.calls.isEmpty() || longestIdle.idleAtNanos + longestIdleDuration != nanoTime) {
                        return 0L;
                    }
                    longestIdle.retired = true;
                    registry.connections.remove(longestIdle);
                }
                Socket socket = longestIdle.socket;
                Intrinsics.checkNotNull(socket);
                // The socket is closed after the connection's lock is released.
                SocketUtils.closeQuietly(socket);
                if (registry.connections.isEmpty()) {
                    registry.cleanupTask.cancelAll();
                }
                // Returning 0 asks for another pass at once, since more connections may still
                // exceed the limits.
                return 0L;
            default:
                MultiplexedConnection multiplexedConnection = (MultiplexedConnection) this.target;
                try {
                    multiplexedConnection.writer.ping(2, 0, false);
                } catch (IOException e) {
                    // A failed ping write fails the whole connection with that exception.
                    multiplexedConnection.failConnection(e);
                }
                return -1L;
        }
    }
}
