package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector as FlowCollector4

class FlowCollectingCoroutine(
    private val owner: CoroutineCollector,
    private val collector: FlowCollector4
) {
    suspend fun collectInto(scope: CoroutineScope) {
        // Each call gets its own holder, shared only by this collection's collector.
        val jobRef = BufferHolder()

        owner.flow.collect(ScopedFlowCollector(jobRef, scope, owner, collector))
    }
}
