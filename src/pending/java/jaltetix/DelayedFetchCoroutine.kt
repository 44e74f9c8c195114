/*
 * Waits five seconds, then runs RefreshAction on the owner's default dispatcher. Any exception
 * during the wait, cancellation included, ends without refreshing, and refresh exceptions are
 * swallowed.
 */
package jaltetix

import kotlinx.coroutines.delay

class DelayedFetchCoroutine(private val owner: RadarHomeViewModel) {
    suspend fun run() {
        try {
            delay(5000L)
        } catch (e: Exception) {
            return
        }

        try {
            CoroutineLauncher.withContext(RefreshAction(owner, null), owner.dispatcher.dispatcherDefault)
        } catch (e: Exception) {
            // refresh failures are ignored
        }
    }
}
