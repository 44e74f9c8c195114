/*
 * Collects owner.flow by forwarding each value through a ScopedFlowCollector built from a fresh
 * BufferHolder, the caller's scope, owner and collector.
 */
package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectingCoroutine(
    private val owner: CoroutineCollector,
    private val collector: FlowCollector
) {
    suspend fun collectInto(scope: CoroutineScope) {
        val jobRef = BufferHolder()

        owner.flow.collect(ScopedFlowCollector(jobRef, scope, owner, collector))
    }
}
