/*
 * Read-only view over an upstream flow in which collect and getValue go straight to the upstream,
 * and fuse keeps this wrapper when the requested buffering would change nothing.
 */
package jaltetix;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ReadOnlyFlowWrapper implements UpstreamFlow, FlowCollector3, FlowWithValue {
    public final UpstreamFlow upstream;

    public ReadOnlyFlowWrapper(UpstreamFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final FlowCollector3 fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Returns this only for DROP_OLDEST with capacity 0, 1 or -2 (Channel.BUFFERED); for
        // example, capacity 1 keeps the wrapper, while capacity 64 or SUSPEND goes to the general
        // fuse.
        if (((i < 0 || i >= 2) && i != -2) || bufferOverflow != BufferOverflow.DROP_OLDEST) {
            return CollectionUtils.fuse(this, coroutineContext, i, bufferOverflow);
        }
        return this;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector4, Continuation continuation) {
        return this.upstream.collect(flowCollector4, continuation);
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }
}
