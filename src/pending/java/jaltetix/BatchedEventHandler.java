/*
 * Queues events from any thread and dispatches them to the EventLogger on the handler's looper in
 * time-limited batches. enqueue adds an entry under the handler's lock and posts a message only
 * when none is pending, which the scheduled flag tracks. handleMessage drains the queue until it
 * is empty or batchSize milliseconds of uptime have passed. It then either clears scheduled or
 * posts itself again, so other looper work can run between batches.
 */
package jaltetix;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public final class BatchedEventHandler extends Handler {
    public boolean scheduled;
    public final EventLogger consumer;
    /**
     * A time budget in milliseconds for each handleMessage run, not an item count; it is fixed at
     * 10.
     */
    public final int batchSize;
    public final SchemaMigrator queue;

    public BatchedEventHandler(EventLogger consumer, Looper looper)
    {
        super(looper);
        this.consumer = consumer;
        batchSize = 10;
        queue = new SchemaMigrator(18, 0);
    }

    public final void enqueue(Object item, EventTarget callback)
    {
        QueuedEvent entry = QueuedEvent.obtain(item, callback);
        synchronized (this)
        {
            queue.add(entry);
            if (!scheduled)
            {
                scheduled = true;
                if (!sendMessage(obtainMessage()))
                {
                    throw new InvalidTypeException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public final void handleMessage(Message message)
    {
        sent:
        {
            empty:
            {
                try
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    do
                    {
                        QueuedEvent entry = queue.poll();
                        if (entry == null)
                        {
                            // The queue is checked again under the lock. An entry may have been
                            // enqueued after the first poll, and its enqueue saw scheduled still
                            // true and posted nothing; this check keeps that entry from being
                            // stranded.
                            synchronized (this)
                            {
                                entry = queue.poll();
                                if (entry == null) {
                                    scheduled = false;
                                    break empty;
                                }
                            }
                        }
                        consumer.dispatch(entry);
                    }
                    while (SystemClock.uptimeMillis() - uptimeMillis < batchSize);
                    if (!sendMessage(obtainMessage()))
                    {
                        throw new InvalidTypeException("Could not send handler message");
                    }
                    break sent;
                }
                catch (Throwable error)
                {
                    // A failing dispatch clears scheduled so that the next enqueue posts a fresh
                    // message, and the error is then rethrown.
                    scheduled = false;
                    throw error;
                }
            }
            return;
        }
        scheduled = true;
    }
}
