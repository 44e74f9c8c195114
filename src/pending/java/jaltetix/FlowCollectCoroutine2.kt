/*
 * Collects the flow into a SourceCollector built around the view model.
 */
package jaltetix

class FlowCollectCoroutine2 (
    private val flow: FlowCollector3,
    private val source: RadarWeatherViewModel
) {
    suspend operator fun invoke() {
        flow.collect(SourceCollector(source))
    }
}
