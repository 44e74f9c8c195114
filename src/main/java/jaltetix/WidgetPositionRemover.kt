/*
 * Removes one widget's entry from a JSON map of widget id to position stored in preferences. The
 * map is read and written with Moshi, and preferences change only if the id was present.
 */
package jaltetix

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jaltetix.RegistryHolder.getInstance as getConverter

suspend fun removeWidgetPosition(widgetId: Int) {

    val savedJson =
        PreferenceStore.getString("weather_widget_id_workspace_position", null) ?: return

    val gson = getConverter()
    val type = Types.newParameterizedType(
        MutableMap::class.java, Int::class.javaObjectType, Int::class.javaObjectType
    )
    val map: MutableMap<Int, Int>? =
        gson.adapter<MutableMap<Int, Int>>(type, Util.NO_ANNOTATIONS, null).fromJson(savedJson)

    // A JSON null parses to a null map, which, like a missing id, leaves preferences untouched.
    if (map != null && map.containsKey(widgetId)) {
        val mutableMap = map.toMutableMap()
        mutableMap.remove(widgetId)
        val updatedJson = getConverter().adapter<MutableMap<Int, Int>>(
            Types.newParameterizedType(
                MutableMap::class.java, Int::class.javaObjectType, Int::class.javaObjectType
            ),
            Util.NO_ANNOTATIONS, null
        ).toJson(mutableMap)
        PreferenceStore.putString("weather_widget_id_workspace_position", updatedJson)
    }
}
