/*
 * Emits each upstream value after the suspending transform; a null result drops that value instead
 * of emitting it.
 */
package jaltetix

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class GlobalAlertFlow<T, R>(
    private val upstream: Flow<T>,
    private val transform: suspend (T) -> R?
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect { value ->
            transform(value)?.let { notNullValue ->
                collector.emit(notNullValue)
            }
        }
    }
}
