/*
 * When run, passes the stored collector and value to the owner's flowFunction and returns nothing.
 */
package jaltetix

import kotlinx.coroutines.flow.FlowCollector

class DelegateCoroutine(
    private val owner: CoroutineCollector,
    private val input: FlowCollector, 
    private val value: Any?
) {
    suspend fun run() {
        owner.flowFunction.invoke(input, value)
    }
}
