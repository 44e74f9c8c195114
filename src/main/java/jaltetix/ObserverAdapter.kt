package jaltetix

import androidx.lifecycle.Observer

/**
 * A LiveData observer made from a one-argument function (written from its callers: `ObserverAdapter(kind, fn)`;
 * kind only tells the call sites apart). Equality goes by the wrapped function, as with Kotlin's
 * function-adapter observers, so removing an observer made from the same function works.
 */
class ObserverAdapter(private val kind: Int, private val function: ValueMapper) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): AnimationListenerMarker = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
