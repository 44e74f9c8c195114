package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspend block that collects the flow of a [RadarHomeViewModel]: the stored place, as the view
 * model's location.
 *
 * @param vm The [RadarHomeViewModel] to collect data from.
 */
class StateCollectorLambda(val vm: RadarHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = vm.sourceFlow
        // collectLatest cancels a still-running action when a newer value arrives.
        flow.collectLatest { vm.locationSource.postValue(RadarMainView.savedLocation()) }
    }
}
