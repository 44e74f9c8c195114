@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package jaltetix

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * Collector shared by three flow operations, chosen by [kind]:
 * 0 emits the string stored in [Preferences] under a key, or a default value,
 * 1 forwards a value only when its key differs from the previous one,
 * 2 emits downstream inside another coroutine context without dispatching.
 */
internal class PreferenceValueFlow : FlowCollector<Any?> {
    /**
     * kind fixes what the other three fields hold; each field's type depends on which constructor
     * set it.
     */
    @JvmField val kind: Int
    @JvmField val source: Any
    @JvmField val extra: Serializable
    @JvmField val target: Any

    constructor(distinct: DistinctFlowImpl<Any?>, previousKey: ObjectRef<Any?>, downstream: FlowCollector<Any?>) {
        kind = 1
        source = distinct
        extra = previousKey
        target = downstream
    }

    constructor(downstream: FlowCollector<Any?>, key: String, defaultValue: String) {
        kind = 0
        target = downstream
        source = key
        extra = defaultValue
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 2
        target = context
        // The thread context elements are looked up once here and reused for every emission.
        source = threadContextElements(context)
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        // The lambda is kept in extra so all three modes share one field; emit casts it back
        // before calling it.
        extra = emitRef as Serializable
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val downstream = target as FlowCollector<Any?>
                // A missing key falls back to the default given at construction.
                val stored = (value as Preferences)[stringPreferencesKey(source as String)]
                downstream.emit(stored ?: extra as String)
            }
            1 -> {
                val distinct = source as DistinctFlowImpl<Any?>
                val key = distinct.keySelector(value)
                val previous = extra as ObjectRef<Any?>
                val previousKey = previous.element
                // NULL marks that nothing has been emitted yet
                if (previousKey === NULL || !distinct.areEquivalent(previousKey, key)) {
                    // The key is recorded before the downstream emit, so it stays recorded even if
                    // that emit throws.
                    previous.element = key
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            else -> withContextUndispatched(target as CoroutineContext, value, source, extra as suspend (Any?) -> Unit)
        }
    }
}
