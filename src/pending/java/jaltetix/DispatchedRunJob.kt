package jaltetix

import kotlinx.coroutines.withContext

// Runs the work on the dispatcher held by EventBus
private suspend fun ForecastFragment.asyncDispatchedRun() {
    // The caller stays suspended until runDispatched returns, then resumes on its own context.
    withContext(EventBus.dispatcher) {
        runDispatched(this@asyncDispatchedRun)
    }
}
