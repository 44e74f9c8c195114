/*
 * Forwards each value to the delegate collector; any exception it throws is stored in the error
 * holder, then rethrown.
 */
package jaltetix

import kotlinx.coroutines.flow.FlowCollector

class ContinuationFlowWrapper<T>(
    val delegate: FlowCollector<in T>,
    val errorHolder: BufferHolder,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            delegate.emit(value)
        } catch (e: Throwable) {
            errorHolder.value = e
            throw e
        }
    }
}
