/*
 * Buffered flow that runs a stored transform to produce values for a collector. copyWith rebuilds
 * the flow with a new context, buffer size and overflow policy while keeping the transform and
 * descriptor, and produce starts a FlowCollectingCoroutine inside a scope.
 */
package jaltetix;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class CoroutineCollector extends BufferedFlow {
    public final FlowTransform flowFunction;

    public CoroutineCollector(FlowTransform flowFunction, FlowCollector3 flowDescriptor,
                               ExecutionContext context, int bufferSize, OverflowPolicy onBufferOverflow) {
        super(bufferSize, context, onBufferOverflow, flowDescriptor);
        this.flowFunction = flowFunction;
    }

    @Override
    public CopyableFlow copyWith(ExecutionContext context, int bufferSize, OverflowPolicy onBufferOverflow) {
        return new CoroutineCollector(this.flowFunction, this.flowDescriptor, context, bufferSize, onBufferOverflow);
    }

    @Override
    public Object produce(kotlinx.coroutines.flow.FlowCollector collector, ResumeHandle continuation) {
        Object result = CoroutineScopes.runScoped(new FlowCollectingCoroutine(this, collector, null), continuation);
        // Returning the suspended marker lets the caller suspend; on completion the method returns
        // Unit instead.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
