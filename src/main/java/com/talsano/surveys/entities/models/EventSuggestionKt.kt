/*
 * Builds a list with the other suggestion's properties first, then this one's, keeping duplicates.
 */
@file:JvmName("EventSuggestionKt")

package com.talsano.surveys.entities.models

fun EventSuggestion.withMergedPropertiesFrom(other: EventSuggestion) =
    this.copy(properties = (other.properties + properties).toList())
