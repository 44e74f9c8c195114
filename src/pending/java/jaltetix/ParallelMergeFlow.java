/*
 * Merges several flows into one channel-backed flow by collecting each flow in its own coroutine.
 * collectTo launches one collect job per source flow in the given scope, with all jobs sending
 * through one shared emitter, and returns without waiting for them. create copies the source list
 * under a new context, capacity and overflow setting. produceImpl builds the channel and starts
 * the producer coroutine.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ParallelMergeFlow extends ChannelFlowBase {

    public final Iterable flows;

    private final OverflowStrategy overflowStrategy;

    public ParallelMergeFlow(Iterable iterable, CoroutineContext coroutineContext, int i, OverflowStrategy bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.flows = iterable;
        this.overflowStrategy = bufferOverflow;
    }

    @Override
    public final Object collectTo(final Value2 scope, Continuation continuation) {

        // A single emitter is shared by every job, so items from different sources interleave in
        // one channel.
        final ChannelEmitter flowCollector = new ChannelEmitter(scope);

        for (final Object obj : this.flows) {
                // Each element is cast to FlowCollector3, so an element of any other type fails
                // here with a ClassCastException.
                CoroutineLauncher.launch(scope, null, null, new FlowCollectJob((FlowCollector3) obj, flowCollector, null), 3);

        }
        // Unit is returned as soon as all jobs are launched, not when they finish.
        return Unit.INSTANCE;
    }

    @Override
    public final ChannelFlowBase create(CoroutineContext coroutineContext, int i, OverflowStrategy bufferOverflow) {
        return new ParallelMergeFlow(this.flows, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final ReceiveSource produceImpl(CoroutineScope coroutineScope) {
        RefreshLambda refreshLambda = new RefreshLambda(this, null);
        // Uses the configured capacity and overflow strategy.
        DataSource2 newChannel = CoreUtils.createChannel(this.capacity, this.overflowStrategy, 4);
        CoroutineContext plus = Intrinsics.newCoroutineContext(coroutineScope, this.context);
        ProducerJob produceCoroutine = new ProducerJob(plus, newChannel);
        // The producer job is passed twice, as the receiver and as the completion of the start.
        StartMode.DEFAULT.invoke(refreshLambda, produceCoroutine, produceCoroutine);
        return produceCoroutine;
    }
}
