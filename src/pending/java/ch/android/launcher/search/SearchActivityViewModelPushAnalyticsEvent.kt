package ch.android.launcher.search

import com.welrovan.android.model.CustomAnalyticsEvent
import jaltetix.AnalyticsLogger

internal fun SearchActivityViewModel.logAnalyticsEvent(actionEvent: String, strValue: String?, strValue2: String?) {
    val event = CustomAnalyticsEvent.Event.newEvent(actionEvent)
    event.addProperty("eventsrc", searchSource)
    // Null values are left out of the event, while eventsrc is always set from searchSource.
    strValue?.let { event.addProperty("strvalue", it) }
    strValue2?.let { event.addProperty("strvalue2", it) }
    AnalyticsLogger.logEvent(event)
}
