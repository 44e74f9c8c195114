/*
 * Wraps an RPC call so that per-method configuration is chosen when the call starts. The
 * constructor fixes one executor and copies it into the call options. start asks the channel for
 * the current config selection, then either reports a failed status through a task on that
 * executor or creates a real call from the transport and starts it. The created call is kept in
 * pendingStream, which cancel forwards to, so a cancel before start does nothing.
 */
package jaltetix;

import java.util.concurrent.Executor;

public final class ChannelCallHandler extends AbstractClientTransport {
    public final ManagedChannel channel;
    public CallOptions callOptions;
    public Call pendingStream;
    public final MapboxValues transport;
    public final CoroutineContextHolder rootContext;
    public final Executor executor;
    public final RpcMethod methodDescriptor;

    public ChannelCallHandler(ManagedChannel managedChannel, ValuesHolder valuesHolder, Executor executor, RpcMethod methodDescriptor, CallOptions callOptions) {
        this.channel = managedChannel;
        this.transport = valuesHolder;
        this.methodDescriptor = methodDescriptor;
        // an executor set in the call options takes precedence
        Executor optionsExecutor = callOptions.executor;
        if (optionsExecutor != null) {
            executor = optionsExecutor;
        }
        this.executor = executor;
        // The options are rebuilt so the call and this handler share the executor chosen above.
        CallOptionsBuilder builder = CallOptions.toBuilder(callOptions);
        builder.executor = executor;
        CallOptions callOptions2 = new CallOptions(builder);
        this.callOptions = callOptions2;
        // Captures the context that is current at construction, not at start.
        this.rootContext = CoroutineContextHolder.current();
    }

    @Override
    public final void cancel(String str, Throwable th) {
        Call call = this.pendingStream;
        if (call != null) {
            call.cancel(str, th);
        }
    }

    @Override
    public final Call getPendingStream() {
        return this.pendingStream;
    }

    @Override
    public final void start(TaskCallback taskCallback, CollectionsUtil collectionsUtil) {
        CallOptions callOptions = this.callOptions;
        RpcMethod methodDescriptor = this.methodDescriptor;
        AdHelper.checkNotNull(methodDescriptor, "method");
        AdHelper.checkNotNull(collectionsUtil, "headers");
        AdHelper.checkNotNull(callOptions, "callOptions");
        // The selection carries a status, an interceptor and a config; only an OK status lets the
        // call go ahead.
        SavedLocationsDao result = channel.selectConfig();
        ResponseHeaders responseHeaders = (ResponseHeaders) result.status;
        if (!responseHeaders.isOk()) {
            ReadTask readTask = new ReadTask(this, taskCallback, HeaderCopier.copy(responseHeaders));
            this.executor.execute(readTask);
            // A no-op call is stored so later cancel and getPendingStream calls have a target even
            // though no transport call exists.
            this.pendingStream = NoopCalls.NOOP_CALL;
            return;
        }
        HashUtils.verify(result.interceptor);
        ServiceConfigHolder serviceConfigHolder = (ServiceConfigHolder) result.config;
        // Lookup falls back from the full method name to the service name to the default; if all
        // three are null the options stay unchanged.
        Request request = (Request) serviceConfigHolder.methodConfigs.get(methodDescriptor.fullMethodName);
        if (request == null) {
            request = (Request) serviceConfigHolder.serviceConfigs.get(methodDescriptor.serviceName);
        }
        if (request == null) {
            request = serviceConfigHolder.defaultConfig;
        }
        if (request != null) {
            this.callOptions = this.callOptions.withOption(Request.CALL_OPTIONS_KEY, request);
        }
        Call newCall = this.transport.newCall(methodDescriptor, this.callOptions);
        // Stored before start so a cancel that arrives during or after start reaches this call.
        this.pendingStream = newCall;
        newCall.start(taskCallback, collectionsUtil);
    }
}
