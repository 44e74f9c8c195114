package ch.android.launcher.search

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter<T>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override fun onChanged(value: T?) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same function
     * count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*>
        = function
}
