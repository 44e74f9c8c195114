/*
 * Continuation state machine that, on its first resume, checks the incoming result and invokes
 * block with itself as the continuation. A second resume checks the result and returns it
 * unchanged, and any later resume throws IllegalStateException.
 */
package jaltetix

import kotlin.coroutines.Continuation

class BlockCoroutine(
    private val block: ValueMapper,
    completion: Continuation<Any?>?
) : ContinuationBase(completion) {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                ResultChecks.throwOnFailure(result)
                block.let { it(this) }
            }
            1 -> {
                label = 2
                ResultChecks.throwOnFailure(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
