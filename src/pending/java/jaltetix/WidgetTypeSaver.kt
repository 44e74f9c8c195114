package jaltetix

class WidgetTypeSaver(
    val widgetState: WeatherWidgetProvider,
    val widgetId: Int,
    val widgetType: WidgetType,
) {
    /**
     * Stored entries are merged into pendingJobs first, so saving one widget keeps the others.
     */
    suspend fun save() {
        // Load previously stored widget-id -> type map and merge.
        PreferenceStore.getString("weather_widget_ids_types", null)?.let { stored ->
            val decoded: Map<Int, Int>? = RegistryHolder.instance
                .gsonFor(
                    JsonTypes.parameterizedType(Map::class.java, Int::class.javaObjectType, Int::class.javaObjectType),
                    EmptyAnnotations,
                    null,
                ).fromJson(stored) as Map<Int, Int>?
            decoded?.let { widgetState.pendingJobs.putAll(it) }
        }

        // The add event fires only when widgetId is neither stored nor already pending.
        if (!widgetState.pendingJobs.containsKey(widgetId)) {
            val widgetName = when (widgetState.widgetType.type) {
                WidgetType.WIDGET_LARGE.type -> "Extended"
                WidgetType.WIDGET_SMALL.type -> "Simple"
                WidgetType.WIDGET_MEDIUM.type -> "Minimal"
                WidgetType.WIDGET_AQI.type -> "Air quality"
                WidgetType.WIDGET_DAILY_WEATHER.type -> "Daily"
                WidgetType.WIDGET_WEEKLY_WEATHER.type -> "Weekly"
                else -> null
            }
            // Unmatched types log nothing and leave widget_added unchanged.
            widgetName?.let { name ->
                PreferenceStore.setBoolean("widget_added", true)
                SearchAnalytics.logEvent(
                    "minusone_widgets_add_confirm",
                    mapOf("eventsrc" to name),
                )
            }
        }

        // Record the widget type by id and persist.
        widgetState.pendingJobs[widgetId] = widgetType.ordinal
        // Values are WidgetType ordinals, so reordering that enum changes what saved entries mean.
        // The whole map is rewritten each time.
        PreferenceStore.putString(
            "weather_widget_ids_types",
            RegistryHolder.instance
                .gsonFor(
                    JsonTypes.parameterizedType(Map::class.java, Int::class.javaObjectType, Int::class.javaObjectType),
                    EmptyAnnotations,
                    null,
                ).toJson(widgetState.pendingJobs),
        )
    }
}
