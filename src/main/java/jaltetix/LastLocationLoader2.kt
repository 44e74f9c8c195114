/*
 * Loads the last location saved as JSON under the "last_location" preference key and returns it
 * wrapped in Success, or a default LastLocation when nothing is stored.
 */
package jaltetix

import jaltetix.RegistryHolder.getInstance as getConverter
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Retrieves last location stored in [PreferenceStore], or a default one
 */
class LastLocationLoader2(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = load()

    suspend fun load(): Success<LastLocation> {
        val cached = PreferenceStore.getString("last_location", "")
        // A missing or empty entry skips parsing entirely, and a parse that yields null also falls
        // back to the default.
        val loadedLocation = if (cached.isNullOrEmpty()) {
            LastLocation()
        } else {
            val converter = getConverter()
            val structure = converter.adapter(LastLocation::class.java)
            structure.fromJson(cached) ?: LastLocation()
        }

        return Success(loadedLocation)
    }
}
