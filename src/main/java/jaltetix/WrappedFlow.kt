/*
 * Wraps a value in a Flow whose collection is chosen by a mode integer fixed at construction: the
 * value is either emitted directly or run as a block against the collector.
 */
package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class WrappedFlow : Flow<Any?> {
    private val `$dispatcher`: Int

    private val value: Any?

    constructor(value: Any?, dispatcher: Int) {
        `$dispatcher` = dispatcher
        this.value = value
    }

    /**
     * Mode 1 stores the builder block, so every collect reruns it from the start.
     */
    constructor(action: suspend FlowCollector<Any?>.() -> Unit) {
        `$dispatcher` = 1
        value = action
    }

    // 0 emits value once, 1 runs value as a flow builder block, anything else runs it in a child scope.
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (`$dispatcher`) {
            // Emits exactly one item, then completes.
            0 -> collector.emit(value)
            1 -> flow(value as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            else -> coroutineScope {
                (value as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit).invoke(this, collector)
            }
        }
    }
}
