/*
 * Runs the upstream into the collector, and if KotlinHelpers.catchUpstream returns a throwable,
 * passes it to the handler with the collector as receiver.
 */
package jaltetix

class CatchingFlow(
    val upstream: DataFlow,
    val handler: suspend DataCollector.(Throwable) -> Unit
) : DataFlow {

    override suspend fun collect(collector: DataCollector) {
        val exception = KotlinHelpers.catchUpstream(upstream, collector)
        if (exception != null) {
            handler(collector, exception)
        }
    }
}
