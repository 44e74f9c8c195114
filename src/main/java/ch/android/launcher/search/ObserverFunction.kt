/*
 * Wraps a ValueMapper as a LiveData Observer whose equality and hash follow the wrapped function,
 * so two wrappers of one function count as the same observer.
 */
package ch.android.launcher.search

import androidx.lifecycle.Observer
import jaltetix.AnimationListenerMarker
import jaltetix.FunctionAdapter
import jaltetix.ValueMapper

// Adapts a single-argument function to a LiveData observer
@Suppress("unused")
internal class ObserverFunction(private val function: ValueMapper) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to another Observer that is also a FunctionAdapter with an equal delegate.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): AnimationListenerMarker {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
