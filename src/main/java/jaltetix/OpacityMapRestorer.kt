/*
 * Reads the "opacity_map" JSON string from PreferenceStore, parses it as a String-to-Float map and
 * copies every entry into RadarViewModel's layerCache; invoking the object as a suspend function
 * runs restore().
 */
package jaltetix

import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope

class OpacityMapRestorer(private val radarViewModel: RadarViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = restore()

    suspend fun restore() {
        PreferenceStore.getString("opacity_map", "")?.let { json ->
            if (json.isEmpty()) {
                // An empty stored string means nothing was saved, so parsing is skipped.
                return@let
            }

            try {
                val mapType = Types.newParameterizedType(
                    MutableMap::class.java,
                    String::class.java,
                    Float::class.javaObjectType
                )
                val adapter = RegistryHolder.getInstance().adapter<Map<String, Float>>(mapType)
                adapter.fromJson(json)
                    ?.let(radarViewModel.layerCache::putAll)
            } catch (e: Exception) {
                // Parse failures are only logged, and the cache keeps the entries it already had.
                Logger2.log(
                    RadarViewModel.TAG,
                    "exception while restore map value ${e.message}"
                )
            }
        }
    }
}
