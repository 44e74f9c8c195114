package jaltetix

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that sends each value, paired with [elementType], into [sink]
 * and then yields.
 */
class SendingFlowCollector(
    val sink: FlowSink,
    val elementType: Int,
) : FlowCollector {
    /**
     * Each value is tagged with elementType, and the yield comes only after the send.
     */
    override suspend fun emit(value: Any?) {
        sink.send(Emission(elementType, value))
        WeatherSdk.yieldNow()
    }
}
