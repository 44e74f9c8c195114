/*
 * Implements a coroutine context as a linked chain where each node holds one element plus the rest
 * of the context on its left. Lookup walks from the newest element leftward, removal rebuilds only
 * the path down to the removed key, and equality compares sizes and then checks that each element
 * is found by its key.
 */
package jaltetix

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(private val element: Element, private val left: CoroutineContext) :
    CoroutineContext, Serializable {
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // The loop returns at the first node whose element matches the key; a non-chain left
            // ends the walk with a plain lookup.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this node holds the key, the whole node is dropped by returning the left part
        // unchanged.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Identity checks reuse this node when nothing was removed, and collapse to the bare
            // element when the left became empty.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because the final left counts as one element; two nodes over one element
        // give 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(
            this
        )
    }

    private fun contains(element: Element): Boolean {
        return get(element.key) == element
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) {
                return false
            }

            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun hashCode(): Int {
        // The sum ignores order, matching an equals that checks membership rather than position.
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String =
        "[${this.fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" }}]"

}
