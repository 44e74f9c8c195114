/*
 * Reads a JSON map of widget ids to workspace positions from preferences. If the map has this
 * widget's id, the position is stored on the view model; otherwise nothing changes.
 */
package jaltetix

import com.lorrovia.app.android.shared.utils.getConverter

class WidgetPositionLoader(val widgetId: Int, val target: WeatherViewModel) {
    suspend fun load() {
        val s = PreferenceStore.getString("weather_widget_id_workspace_position", null)
        if (s != null) {
            // Boxed Integer types let the converter build an adapter for Map<Integer, Integer>.
            val mapType = CollectionUtils.parameterizedType(MutableMap::class.java, Int::class.javaObjectType, Int::class.javaObjectType)
            val map = getConverter().adapter(mapType, ExceptionInfo.DEFAULT, null).fromJson(s) as MutableMap<Int, Int>?
            val key = widgetId
            if (map != null && map.containsKey(key)) {
                target.widgetPosition = map[key]
            }
        }
    }
}
