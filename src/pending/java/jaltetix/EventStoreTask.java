/*
 * Packs three kinds of deferred work into one class, told apart by index and by what the untyped
 * target, payload and extra fields hold. schedule runs a Runnable (index 1) or a Callable (any
 * other index) on a SchedulerHolder's executor after delay; handle forwards two strings and
 * session info to a native component; execute updates the event store for an uploader. Each path
 * casts the fields, so a task must be built with the objects its entry point expects.
 */
package jaltetix;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventStoreTask implements SyncTask, Scheduler, ProviderHandler {
    /**
     * Chooses the branch in schedule; the uploader constructor fixes it at 0, which schedule
     * treats as the Callable case.
     */
    public final int index;
    public final Object target;
    public final Object payload;
    public final long delay;
    public final Object extra;

    public EventStoreTask(Object target, Object payload, long delay, Object extra, int index) {
        this.index = index;
        this.target = target;
        this.payload = payload;
        this.delay = delay;
        this.extra = extra;
    }

    public EventStoreTask(EventUploader eventUploader, Iterable iterable, TransportContext transportContext, long j) {
        this.index = 0;
        this.target = eventUploader;
        this.payload = iterable;
        this.extra = transportContext;
        this.delay = j;
    }

    @Override
    public ScheduledFuture schedule(ScheduledWork scheduledWork) {
        switch (this.index) {
            case 1:
                SchedulerHolder holder = (SchedulerHolder) this.target;
                Runnable runnable = (Runnable) this.payload;
                TimeUnit timeUnit = (TimeUnit) this.extra;
                holder.getClass();
                // The work is wrapped together with the holder and the scheduledWork callback, and
                // runs after delay, measured in the TimeUnit stored in extra.
                return holder.scheduledExecutor.schedule(new ScheduledRunnable(holder, runnable, scheduledWork, 1), this.delay, timeUnit);
            default:
                SchedulerHolder holder2 = (SchedulerHolder) this.target;
                Callable callable = (Callable) this.payload;
                TimeUnit timeUnit2 = (TimeUnit) this.extra;
                holder2.getClass();
                return holder2.scheduledExecutor.schedule(new ScheduledCallable(holder2, callable, 1, scheduledWork), this.delay, timeUnit2);
        }
    }

    @Override
    public void handle(LazySupplier supplier) {
        String str = (String) this.target;
        String str2 = (String) this.payload;
        SessionInfo sessionInfo = (SessionInfo) this.extra;
        // Obtains the component from the supplier, then submits to it a new task with index 3
        // carrying the same strings, delay and session info.
        NativeComponentImpl component = (NativeComponentImpl) ((NativeComponent) supplier.get());
        component.getClass();
        Log.isLoggable("FirebaseCrashlytics", 2);
        ((NativeApi) component.nativeApi).submit(new EventStoreTask(str, str2, this.delay, sessionInfo, 3));
    }

    @Override
    public Object execute() {
        EventUploader uploader = (EventUploader) this.target;
        Iterable iterable = (Iterable) this.payload;
        TransportContext transportContext = (TransportContext) this.extra;
        EventDatabase eventDatabase = (EventDatabase) uploader.eventStore;
        eventDatabase.getClass();
        // An empty iterable skips the attempt update, so no statement with an empty id list is
        // built.
        if (iterable.iterator().hasNext()) {
            eventDatabase.runInTransaction(new UpdateStatement(eventDatabase, "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventDatabase.toIdList(iterable), 3, "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name"));
        }
        // Runs even with no events: the next request time for this transport context is the
        // clock's current time plus delay.
        eventDatabase.runInTransaction(new NextRequestUpdate(((MetricsUploadState) uploader.clock).getTime() + this.delay, transportContext));
        return null;
    }
}
