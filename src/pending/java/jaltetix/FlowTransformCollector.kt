/*
 * Wraps a downstream FlowCollector and a suspend block. emit forwards straight to downstream,
 * while collect runs the block against a SafeCollector bound to the current coroutine context and
 * then runs downstream's own collect when downstream is also a FlowTransformCollector.
 */
package jaltetix

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class FlowTransformCollector(val downstream: FlowCollector<Any?>, val block: suspend (FlowCollector<Any?>) -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }

    suspend fun collect() {
        val collector = SafeCollector(downstream, coroutineContext)
        try {
            block.invoke(collector)
        } finally {
            // Release happens even when the block throws, but in that case the chained collect
            // below is never reached.
            collector.releaseIntercepted()
        }
        // A chained transform downstream runs its own block as well.
        val next = downstream
        if (next is FlowTransformCollector) {
            next.collect()
        }
    }
}
