/*
 * Returns a copy with the count raised by one and the last time set to invokeTimeMs, so a count of
 * 3 becomes 4 while firstOccurrenceMs is kept.
 */
@file:JvmName("ActiveEventHistoryKt")

package com.talsano.surveys.entities.models

fun ActiveEventHistory.updatedWithNewOccurrence(invokeTimeMs: Long) =
    copy(
        occurrenceCount = this.occurrenceCount + 1,
        lastOccurrenceMs = invokeTimeMs,
    )
