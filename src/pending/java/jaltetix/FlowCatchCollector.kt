/*
 * Collects the upstream flow, then runs the handler on the same collector only if the flag shared
 * with ThrottledEmitter is still true afterwards.
 */
package jaltetix

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.flow.FlowCollector

class FlowCatchCollector<T>(
    private val upstream: DataStoreFlow<T>,
    private val handler: (suspend FlowCollector<T>.() -> Unit)
) : DataStoreFlow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val isEmpty = BooleanRef()
        isEmpty.element = true
        upstream.collect(ThrottledEmitter(ref = isEmpty, collector = collector, 0))
        if (!isEmpty.element) return
        // The SafeCollector is released in finally, even if the handler throws.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            handler.invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
