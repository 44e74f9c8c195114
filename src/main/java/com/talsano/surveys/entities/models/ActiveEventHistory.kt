/*
 * Holds one event's occurrence count and its first and last occurrence times, read and written by
 * Moshi under snake_case JSON keys; it is built from an ActiveEvent by copying its four matching
 * fields.
 */
package com.talsano.surveys.entities.models

import jaltetix.ActiveEvent
import com.squareup.moshi.Json

data class ActiveEventHistory(
    @Json(name = "event_name")
    val eventName: String,
    @Json(name = "occurrence_count")
    val occurrenceCount: Long,
    @Json(name = "first_occurrence_ms")
    val firstOccurrenceMs: Long,
    @Json(name = "last_occurrence_ms")
    val lastOccurrenceMs: Long,
) {
    companion object {
        fun fromActiveEvent(activeEvent: ActiveEvent) = ActiveEventHistory(
            eventName = activeEvent.eventName,
            occurrenceCount = activeEvent.occurrenceCount,
            firstOccurrenceMs = activeEvent.firstOccurrenceMs,
            lastOccurrenceMs = activeEvent.lastOccurrenceMs,
        )
    }
}
