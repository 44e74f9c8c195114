package jaltetix;

import kotlin.coroutines.Continuation;

/**
 * The global-alert flow as the knot's Java callers see a flow (FlowCollector3): collecting it hands
 * the alert (or null) to the collector.
 */
public final class GlobalAlertFlowSource implements FlowCollector3 {
    public final GlobalAlertFlowUseCase useCase;

    public GlobalAlertFlowSource(GlobalAlertFlowUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector4, Continuation continuation) {
        return useCase.collectInto(flowCollector4, continuation);
    }
}
