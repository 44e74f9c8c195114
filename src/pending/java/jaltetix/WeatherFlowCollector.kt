/*
 * Collects the flow by wrapping the given collector in a LocationFlowEmitter.
 */
package jaltetix

suspend fun <T> Flow<T>.collect(collector: Flow3<T>) {
    collect(LocationFlowEmitter(collector, 1))
}
