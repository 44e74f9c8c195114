package jaltetix

import kotlinx.coroutines.flow.FlowCollector as FlowCollector4

class DelegateCoroutine(
    private val owner: CoroutineCollector,
    private val input: FlowCollector4, 
    private val value: Any?
) {
    /**
     * Forwards input and value to the owner's flowFunction and suspends until it returns.
     */
    suspend fun run() {
        owner.flowFunction.invoke(input, value)
    }
}
