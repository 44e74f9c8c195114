package jaltetix;

import io.grpc.Status;
import io.grpc.SynchronizationContext;

public final class TaskResultHandler {
    public final ResolutionListenerHelper helper;

    public TaskResultHandler(ResolutionListenerHelper resolutionListenerHelper) {
        this.helper = resolutionListenerHelper;
    }

    public final void handleCompletion(Status response) {
        // On success, TaskRunner kind 25 (the holder's reset) runs on the holder's serial executor
        // after the thread check. On failure, the resolver's refresh is queued on the holder instead.
        // The status and the serial executor are gRPC's own Status and SynchronizationContext (the
        // decompiled copies' names point at the served library); the two runnables are the resolver's.
        if (response.isOk()) {
            ResolverHolder holder = (ResolverHolder) this.helper.resolverHelper;
            SynchronizationContext executor = holder.executor;
            executor.throwIfNotInThisSynchronizationContext();
            executor.execute(new TaskRunner(holder, 25));
        } else {
            ResolutionListenerHelper appWidgetsHost = this.helper;
            ResolverTask callback = new ResolverTask(appWidgetsHost, 12);
            ((ResolverHolder) appWidgetsHost.resolverHelper).enqueue(callback);
        }
    }
}
