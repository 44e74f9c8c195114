/*
 * Task bound to the call's context that closes a stream call. It picks the headers and callback,
 * notifies the call listener, then always cleans the call up and counts the outcome. runTask opens
 * tracing before doing this work.
 */
package jaltetix;

public final class CoroutineRunnable extends ContextTask {
    public final StreamListener owner;
    public final ResponseHeaders job;
    public final TaskCallback fallbackScope;

    public CoroutineRunnable(StreamListener streamListener, ResponseHeaders responseHeaders, TaskCallback taskCallback) {
        super(streamListener.call.context, 0);
        this.owner = streamListener;
        this.job = responseHeaders;
        this.fallbackScope = taskCallback;
    }

    public final void runWithScope() {
        ResponseHeaders responseHeaders = this.job;
        TaskCallback taskCallback = this.fallbackScope;
        ResponseHeaders overrideHeaders = this.owner.overrideHeaders;
        // When the owner has override headers, they replace the given headers and a fresh
        // TaskCallback replaces the given callback.
        if (overrideHeaders != null) {
            taskCallback = new TaskCallback();
            responseHeaders = overrideHeaders;
        }
        // The call is marked closed before the listener runs, so the listener already sees a
        // closed call.
        this.owner.call.closed = true;
        try {
            StreamListener streamListener = this.owner;
            CallListener listener = streamListener.listener;
            listener.onClose(taskCallback, responseHeaders);
        } finally {
            this.owner.call.cleanup();
            CallTracer tracer = this.owner.call.tracer;
            // The outcome counted is that of the headers actually delivered, overrides included,
            // and it is counted even when onClose throws.
            if (responseHeaders.isSuccessful()) {
                tracer.succeeded.increment();
            } else {
                tracer.failed.increment();
            }
        }
    }

    @Override
    public final void runTask() {
        Tracing.begin();
        Tracing.mark();
        runWithScope();
    }
}
