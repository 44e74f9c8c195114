package jaltetix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DaggerViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ValueProvider>,
) : ViewModelProvider.Factory {
    /** Whether a provider here makes [modelClass] (the exact class or a registered subclass, as [create] looks it up). */
    fun provides(modelClass: Class<*>) = creators.keys.any { modelClass.isAssignableFrom(it) }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The exact class is tried first. Otherwise the first registered subclass of modelClass
        // wins, in map iteration order.
        val provider = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown model class: $modelClass")
        try {
            @Suppress("UNCHECKED_CAST")
            return provider.get() as T
        } catch (e: Exception) {
            // Any failure from the provider reaches the caller wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
