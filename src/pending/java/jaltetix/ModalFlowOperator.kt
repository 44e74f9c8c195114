package jaltetix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

public class ModalFlowOperator(
    public val source: FlowCollector3,
    public val transform: Function2<Any?, Continuation<Boolean>, Any?>,
    public val caseIndex: Int
) : FlowCollector3 {
    public override suspend fun collect(collector: FlowCollector) {
        // caseIndex picks the wrapper: 0 filters through a fresh FlagHolder per collect, 1 can end
        // early, any other value uses FlowCollector with code 5.
        when (caseIndex) {
            0 -> {
                val dropper = FlagHolder()
                source.collect(FilteringFlowCollector(dropper, collector, transform))
            }
            1 -> {
                // Kept in a local so the catch below can tell its own abort apart from others.
                val conditional = ConditionalFlowCollector(collector, transform)
                try {
                    source.collect(conditional)
                } catch (e: StopFlowException) {
                    // Only the abort raised by this collector ends the flow quietly
                    if (e.owner !== conditional) throw e
                }
            }
            else -> {
                source.collect(FlowCollector(5, collector, transform))
            }
        }
    }
}
