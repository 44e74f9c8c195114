/*
 * Channel flow that wraps an upstream flow and collects it straight into the downstream collector.
 * create makes a copy with new capacity, context and overflow settings but keeps the same
 * upstream, and g exposes that upstream.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SafeFlowCollector extends ChannelFlow {
    @Override
    public final ChannelFlowBase create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new SafeFlowCollector(i, coroutineContext, bufferOverflow, this.flow);
    }

    @Override
    public final Flow g() {
        return this.flow;
    }

    @Override
    public final Object i(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.flow.collect(flowCollector, continuation);
        // The suspended marker is passed through so the caller suspends as well; any other result
        // is reported as Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }

    // i2 is a bit mask telling which arguments take their default values.
    public SafeFlowCollector(Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i2) {
        // Example: a mask of 14 sets bits 2, 4 and 8, giving capacity -3, EmptyCoroutineContext
        // and SUSPEND. A mask of 0 keeps all three arguments as given.
        this((i2 & 4) != 0 ? -3 : i, (i2 & 2) != 0 ? EmptyCoroutineContext.a : coroutineContext, (i2 & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow, flow);
    }

    public SafeFlowCollector(int i, CoroutineContext coroutineContext, BufferOverflow bufferOverflow, Flow flow) {
        super(i, coroutineContext, bufferOverflow, flow);
    }
}
