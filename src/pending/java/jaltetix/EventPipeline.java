/*
 * Holds the executor, sink, clock, store and sync policy that together wire an event pipeline, all
 * fixed at construction.
 */
package jaltetix;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventPipeline implements MarkerInterface5 {
    /**
     * The logger takes EventScheduler's class name, not this class's, so its output groups under
     * that name.
     */
    public static final Logger logger = Logger.getLogger(EventScheduler.class.getName());
    public final Executor executor;
    public final EventSink sink;
    public final EventClock clock;
    public final EventStore store;
    public final SyncPolicy policy;

    public EventPipeline(Executor executor, EventSink sink, EventClock clock, EventStore store, SyncPolicy policy) {
        this.executor = executor;
        this.sink = sink;
        this.clock = clock;
        this.store = store;
        this.policy = policy;
    }
}
