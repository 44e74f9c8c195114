/*
 * Wraps a stream source so that closing it releases its hold on a pool entry. Under the pool's
 * lock, each first close decrements the entry's open-source count and removes the entry once the
 * count reaches zero with removal pending.
 */
package jaltetix;

import java.io.IOException;

public final class PooledStreamWrapper extends ForwardingSource {
    public final ConnectionPool pool;
    public final PoolEntry entry;
    public boolean closed;

    public PooledStreamWrapper(final StreamSource delegate, final ConnectionPool pool, final PoolEntry connectionState) {
        super(delegate);
        this.pool = pool;
        this.entry = connectionState;
    }

    @Override public final void close() throws IOException {
        // The delegate is closed on every call, but the closed flag limits the count decrement to
        // one.
        super.close();
        if (!this.closed) {
            this.closed = true;
            final ConnectionPool pool = this.pool;
            final PoolEntry entry = this.entry;
            synchronized (pool) {
                // Remove the entry once its last open source closes and removal is pending.
                if (--entry.openSourceCount == 0 && entry.pendingRemoval) {
                    pool.removeEntry(entry);
                }
            }
        }
    }
}
