/*
 * Runs StateCollectorCoroutine for the given RadarHomeFragment on mainDispatcherGlide, suspending
 * until it completes.
 */
package jaltetix

import kotlinx.coroutines.withContext

class BackgroundWorkCoroutine(
    private val repository: RadarHomeFragment
) {
    suspend operator fun invoke() {
        withContext(mainDispatcherGlide) {
            StateCollectorCoroutine(repository)()
        }
    }
}
