/*
 * Continuation that keeps the state of a CatchingFlow collect call across suspension;
 * invokeSuspend records the resumed value, sets label's top bit and calls collect again with
 * itself as the continuation.
 */
package jaltetix;

public final class CollectContinuation extends CoroutineContinuation {
    public Object result;
    public int label;
    public CatchingFlow pendingFlow;
    public FlowSink pendingCollector;
    public final CatchingFlow flow;

    public CollectContinuation(CatchingFlow flow, ContinuationHandle completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
