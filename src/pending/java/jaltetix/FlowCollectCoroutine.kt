/*
 * Suspends while the source's updates flow is collected by a TaggedFlowCollector with tag 0.
 */
package jaltetix

suspend fun collectSourceUpdates(source: AdConfiguration) {
    source.updates.collect(TaggedFlowCollector(source, 0))
}
