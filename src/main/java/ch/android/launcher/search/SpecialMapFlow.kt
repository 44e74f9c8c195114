/*
 * Exposes an upstream flow as a String flow, casting each element as it is collected.
 */
package ch.android.launcher.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Private Flow implementation for specialMap
 */
private class SpecialMapFlow<T>(
    private val upstream: Flow<T>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect starts a new upstream collection; a non-String element throws
        // ClassCastException.
        upstream.collect(SpecialMapCollector(collector))
    }
}
