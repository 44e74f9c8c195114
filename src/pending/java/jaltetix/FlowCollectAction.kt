package jaltetix

/**
 * FlowCollectAction collects the source flow into a [TaggedFlowCollector] wrapping the given holder.
 *
 * @param sourceFlow the Flow to collect from
 */
class FlowCollectAction<T>(
    private val sourceFlow: FlowCollector3<T>
) {
    suspend fun run(holder: Value2<T>) {
        // Every value the source emits reaches the holder through this collector.
        sourceFlow.collect(TaggedFlowCollector(holder, 2))
    }
}
