/*
 * Converts analytics events both ways between CustomAnalyticsEvent and AnalyticsEvent, copying the
 * name and each property.
 */
package com.welrovan.android.model

import jaltetix.AnalyticsEvent
import jaltetix.Launcher2

object CustomAnalyticsEventMapper {
    fun toAnalyticsEvent(customEvent: CustomAnalyticsEvent): AnalyticsEvent {
        // apply returns the same object that Launcher2.createInfo builds, after the properties are
        // copied onto it.
        return Launcher2.createInfo(customEvent.name).apply {
            customEvent.properties.forEach { (key, value) -> putProperty(value, key) }
        }
    }

    fun toCustomAnalyticsEvent(event: AnalyticsEvent): CustomAnalyticsEvent {
        return CustomAnalyticsEvent.Event.newEvent(event.name).apply {
            event.properties.forEach { (key, value) -> addProperty(key, value) }
        }
    }
}
