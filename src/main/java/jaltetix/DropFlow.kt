/*
 * Skips the first dropCount values, counting them in the shared counter, and forwards every later
 * value to upstream.
 */
package jaltetix

import kotlinx.coroutines.flow.FlowCollector

class DropFlow(
    val counter: IntBox,
    val dropCount: Int,
    val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (counter.value < dropCount) {
            counter.value++
            return
        }
        upstream.emit(value)
    }
}
