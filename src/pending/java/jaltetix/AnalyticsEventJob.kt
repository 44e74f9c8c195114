package jaltetix

import com.welrovan.android.model.CustomAnalyticsEvent

internal class AnalyticsEventJob constructor(
        private val prefix: String,
        private val name: String,
        private val eventSource: String?,
        private val strValue: String?,
        private val strValue2: String?,
        private val strValue3: String?,
) {

    suspend fun track() {
        // No event is built or logged while the theme cache is null.
        if (DataSyncService.themeCache == null) return

        // The event name is prefix plus name. Each optional value is added only when non-null.
        CustomAnalyticsEvent.Event.newEvent(prefix + name)
            .apply { eventSource?.let { addProperty("eventsrc", it) } }
            .apply { strValue?.let { addProperty("strvalue", it) } }
            .apply { strValue2?.let { addProperty("strvalue2", it) } }
            .apply { strValue3?.let { addProperty("strvalue3", it) } }
            .run(AnalyticsLogger::logEvent)
    }
}
