package jaltetix;

public final class TaskResultHandler {
    public final ResolutionListenerHelper helper;

    public TaskResultHandler(ResolutionListenerHelper resolutionListenerHelper) {
        this.helper = resolutionListenerHelper;
    }

    public final void handleCompletion(ResponseHeaders response) {
        // On success, a TaskRunnable runs on the holder's serial executor after prepare. On
        // failure, a DeferredAction is queued on the holder instead.
        if (response.isSuccessful()) {
            ResolverHolder holder = (ResolverHolder) this.helper.resolverHelper;
            SerialExecutor executor = holder.executor;
            executor.prepare();
            executor.execute(new TaskRunnable(holder, 25));
        } else {
            ResolutionListenerHelper appWidgetsHost = this.helper;
            DeferredAction callback = new DeferredAction(appWidgetsHost, 12);
            ((ResolverHolder) appWidgetsHost.resolverHelper).enqueue(callback);
        }
    }
}
