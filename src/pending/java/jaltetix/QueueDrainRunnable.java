/*
 * Drains a queue on a worker thread, passing each item to messageHandler.d until the queue is
 * empty, then clears running and returns.
 */
package jaltetix;

import java.util.logging.Level;

public final class QueueDrainRunnable implements Runnable {
    public final EventLogger messageHandler;
    public volatile boolean running;
    public final SchemaMigrator queue;

    public QueueDrainRunnable(EventLogger messageHandler) {
        this.queue = new SchemaMigrator(18, 0);
        this.messageHandler = messageHandler;
    }

    @Override
    public final void run() {
        try {
            while (true) {
                UL0 pendingItem = this.queue.v();
                if (pendingItem == null) {
                    // An empty poll is retried under this runnable's monitor, so the final check
                    // and the clearing of running happen as one step for any other code that
                    // synchronizes on it.
                    synchronized (this) {
                        pendingItem = this.queue.u();
                        if (pendingItem == null) {
                            this.running = false;
                            break;
                        }
                    }
                }
                this.messageHandler.d(pendingItem);
            }
        } catch (InterruptedException e) {
            this.messageHandler.p.a(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            this.running = false;
        }
    }
}
