package jaltetix

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

/**
 *  Collects the latest events from [EventBus] for the main fragment
 */
class BackgroundFlowCollector(private val mainFragment: MainFragment) {

    /**
     * collectLatest cancels handling of an event once a newer BackgroundEvent arrives.
     */
    suspend fun collect() {
        val flow = EventBus.events.filter { it is BackgroundEvent }
        return flow.collectLatest(ArgumentCollectorBlock(mainFragment))
    }
}
