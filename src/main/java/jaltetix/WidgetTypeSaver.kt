/*
 * Records which type a weather widget id has. It first merges the stored JSON map of widget id to
 * WidgetType ordinal into widgetState.pendingJobs. For an id not yet present, it sets a flag and
 * logs an add event. It then writes the whole map back as JSON, and invoking the object as a
 * suspend function runs save.
 */
package jaltetix

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WidgetTypeSaver(
    val widgetState: WeatherWidgetProvider,
    val widgetId: Int,
    val widgetType: WidgetType,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        // Load previously stored widget-id -> type map and merge.
        PreferenceStore.getString("weather_widget_ids_types", null)?.let { stored ->
            val decoded: Map<Int, Int>? = RegistryHolder.getInstance()
                .adapter<Map<Int, Int>>(
                    Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, Int::class.javaObjectType),
                    Util.NO_ANNOTATIONS,
                    null,
                ).fromJson(stored)
            // Stored entries overwrite in-memory ones with the same id, and a null decode leaves
            // the map unchanged.
            decoded?.let { widgetState.pendingJobs.putAll(it) }
        }

        // The check runs after the merge, so an id saved by an earlier run does not log the add
        // event again.
        if (!widgetState.pendingJobs.containsKey(widgetId)) {
            // The name comes from widgetState.widgetType, not from the constructor's widgetType.
            // An unmatched type gives null, which skips both the flag and the event.
            val widgetName = when (widgetState.widgetType.type) {
                WidgetType.WIDGET_LARGE.type -> "Extended"
                WidgetType.WIDGET_SMALL.type -> "Simple"
                WidgetType.WIDGET_MEDIUM.type -> "Minimal"
                WidgetType.WIDGET_AQI.type -> "Air quality"
                WidgetType.WIDGET_DAILY_WEATHER.type -> "Daily"
                WidgetType.WIDGET_WEEKLY_WEATHER.type -> "Weekly"
                else -> null
            }
            widgetName?.let { name ->
                PreferenceStore.putBoolean("widget_added", true)
                SearchAnalytics.logEvent(
                    "minusone_widgets_add_confirm",
                    null, null, null, null, null, listOf(Pair3("eventsrc", name)),
                )
            }
        }

        // Record the widget type by id and persist.
        widgetState.pendingJobs[widgetId] = widgetType.ordinal
        // Saved values are ordinals, so reordering WidgetType constants would change what they
        // mean; the map written includes every entry loaded from storage.
        PreferenceStore.putString(
            "weather_widget_ids_types",
            RegistryHolder.getInstance()
                .adapter<Map<Int, Int>>(
                    Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, Int::class.javaObjectType),
                    Util.NO_ANNOTATIONS,
                    null,
                ).toJson(widgetState.pendingJobs as Map<Int, Int>),
        )
    }
}
