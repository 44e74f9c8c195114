/*
 * Removes one widget id from the JSON list of ints stored under weather_widget_ids and writes the
 * list back. It returns without writing when nothing is stored, the JSON parses to null, or the id
 * is absent.
 */
package jaltetix

import com.squareup.moshi.Types
import jaltetix.RegistryHolder

class RemoveWidgetIdAction(private val widgetId: Int) {
    suspend operator fun invoke() {
        val json =
            PreferenceStore.getString("weather_widget_ids", null) ?: return
        val ids =
            RegistryHolder.getInstance()
                .adapter<List<Int>>(
                    Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
                    emptySet(),
                    null,
                )
                .fromJson(json) ?: return
        if (!ids.contains(widgetId)) return
        // Drops only the first occurrence, so for [3, 7, 3] and id 3 it saves [7, 3].
        val updated = ids.toMutableList().also { it.remove(widgetId) }
        val newJson = RegistryHolder.getInstance()
            .adapter<List<Int>>(
                Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
                emptySet(),
                null,
            )
            .toJson(updated)
        PreferenceStore.putString("weather_widget_ids", newJson)
    }
}
