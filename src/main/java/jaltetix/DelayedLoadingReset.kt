package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Resets [RadarHomeViewModel.loadedSource] to false after a short delay
 */
class DelayedLoadingReset(private val owner: RadarHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reset()

    /**
     * If the coroutine is cancelled during the delay, loadedSource is never reset. postValue lets
     * this resume on any thread.
     */
    suspend fun reset() {
        delay(250L)
        owner.loadedSource.postValue(false)
    }

}
