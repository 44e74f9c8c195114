/*
 * Stores the first flow value that the predicate accepts into the shared holder, then throws
 * AbortFlowException carrying this collector to stop collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jaltetix

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstMatchCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val holder: ObjectRef<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            holder.element = value
            throw AbortFlowException(this)
        }
    }
}
