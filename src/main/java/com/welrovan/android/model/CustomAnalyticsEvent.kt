package com.welrovan.android.model

/** An analytics event: a name and its properties, built with [Event.newEvent] and [addProperty]. */
class CustomAnalyticsEvent(val name: String) {
    val properties: LinkedHashMap<String, Any?> = LinkedHashMap()

    fun addProperty(key: String, value: Any?): CustomAnalyticsEvent {
        properties[key] = value
        return this
    }

    object Event {
        @JvmStatic
        fun newEvent(name: String?): CustomAnalyticsEvent = CustomAnalyticsEvent(name ?: "")
    }
}
