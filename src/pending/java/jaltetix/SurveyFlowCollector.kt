/*
 * Wraps source in IndexedFlow and collects it into a ForwardingCollector bound to state and
 * viewModel, suspending until the flow completes.
 */
package jaltetix

import kotlinx.coroutines.flow.Flow

suspend fun SurveyFlowCollector(
    viewModel: RadarViewModel,
    state: RadarStateHolder,
    source: Flow<*>,
) {
    IndexedFlow(source, 3)
        .collect(ForwardingCollector(4, state, viewModel))
}
