package ch.android.launcher.search

import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts each upstream value to a String and forwards it downstream.
 */
internal class SpecialMapCollector<T>(
    private val downstream: FlowCollector<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null or non-String value throws here and ends the collection.
        val stringValue = value as String
        downstream.emit(stringValue)
    }
}
