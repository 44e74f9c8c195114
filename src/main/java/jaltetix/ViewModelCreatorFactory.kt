/*
 * Builds view models from a map of class to provider: an exact key match is tried first, then the
 * first key the requested class is assignable from.
 */
package jaltetix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelCreatorFactory(private val creators: Map<Class<*>, ValueProvider>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                // When several subclasses match, the map's iteration order decides which provider
                // wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        require(creator != null) { "Unknown model class: $modelClass" }
        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Any provider failure is wrapped in RuntimeException.
            throw RuntimeException(e)
        }
    }

}
