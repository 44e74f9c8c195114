/*
 * Drops values while the predicate holds. The first value that fails the predicate, and every
 * value after it, passes downstream, and the shared FlagHolder records when that switch has
 * happened.
 */
package jaltetix

import kotlinx.coroutines.flow.FlowCollector

internal class FilteringFlowCollector<T>(
    private val stateHolder: FlagHolder,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (stateHolder.done) {
            downstream.emit(value)
            return
        }
        val keep = predicate(value)
        if (!keep) {
            stateHolder.done = true
            downstream.emit(value)
        }
    }
}
