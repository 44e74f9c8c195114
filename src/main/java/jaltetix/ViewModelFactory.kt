/*
 * Maps a ViewModel class to a provider and returns the instance that provider creates.
 */
package jaltetix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// Creates [ViewModel] instances from a map of ViewModel classes to providers.
class ViewModelFactory(
    providers: ViewModelProviderMap
) : ViewModelProvider.Factory {

    private val providerMap: Map<Class<*>, ValueProvider> = providers

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key is tried first, then the first entry whose key is a subtype; no match
        // throws IllegalArgumentException.
        val provider = providerMap[modelClass] ?: providerMap.entries
            .firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException(HashUtils.concat("Unknown model class: ", modelClass))

        try {
            @Suppress("UNCHECKED_CAST")
            return provider.get() as T
        } catch (e: Exception) {
            // Any provider failure is rethrown wrapped in RuntimeException.
            throw RuntimeException(e)
        }
    }
}
