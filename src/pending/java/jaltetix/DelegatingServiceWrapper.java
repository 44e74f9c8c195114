/*
 * StateTracker that forwards logger, scheduler, sync context, refresh and pick to the tracker
 * returned by delegate(), and shows that delegate in toString.
 */
package jaltetix;

import java.util.concurrent.ScheduledExecutorService;

public abstract class DelegatingServiceWrapper extends StateTracker {
    /**
     * Called afresh on every forwarded call, so a subclass may return a different tracker over
     * time.
     */
    public abstract StateTracker delegate();

    @Override // jaltetix.StateTracker
    public final DebugLog getLogger() {
        return delegate().getLogger();
    }

    @Override // jaltetix.StateTracker
    public final ScheduledExecutorService getScheduler() {
        return delegate().getScheduler();
    }

    @Override // jaltetix.StateTracker
    public final SyncContext getSyncContext() {
        return delegate().getSyncContext();
    }

    @Override // jaltetix.StateTracker
    public final void refresh() {
        delegate().refresh();
    }

    @Override // jaltetix.StateTracker
    public SharedHelpers pick(SavedLocationsDao savedLocationsDao) {
        return delegate().pick(savedLocationsDao);
    }

    @Override
    public final String toString() {
        ToStringBuilder builder = CommonUtilsKt.createClassNameTag(this);
        builder.add(delegate(), "delegate");
        return builder.toString();
    }
}
