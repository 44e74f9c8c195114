package jaltetix

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards to `downstream` only while `predicate(value)` holds;
 * throws StopFlowException to terminate upstream once predicate fails.
 */
class ConditionalFlowCollector(
    val downstream: FlowCollector,
    val predicate: suspend (Any?) -> Boolean,
) : FlowCollector {
    /**
     * The first failing value is dropped, not forwarded. The exception carries this collector to
     * identify the stop.
     */
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            downstream.emit(value)
        } else {
            throw StopFlowException(this)
        }
    }
}
