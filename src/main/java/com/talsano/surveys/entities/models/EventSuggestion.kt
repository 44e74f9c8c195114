/*
 * Pairs an event name with the names of only those properties whose type reports isSuggestable,
 * taken from an ActiveEvent.
 */
package com.talsano.surveys.entities.models

import jaltetix.ActiveEvent

data class EventSuggestion(
    val name: String,
    val properties: List<String>,
) {
    companion object {
        fun fromActiveEvent(activeEvent: ActiveEvent) = EventSuggestion(
            name = activeEvent.eventName,
            properties = activeEvent.properties.filter { addon -> addon.type.isSuggestable() }.map { it.name },
        )
    }
}
