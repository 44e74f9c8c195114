package jaltetix

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps an array as a flow
class ArrayFlow<T>(val items: Array<T>) : Flow<T> {
    /**
     * Items go out in array order, each emit suspending; an empty array completes with nothing
     * emitted.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        // emit each item to the collector
        for (item in items) {
            collector.emit(item)
        }
        // flow terminates here
    }
}
