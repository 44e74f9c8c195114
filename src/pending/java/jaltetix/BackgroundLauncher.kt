/*
 * Runs a BackgroundTask for the owner on the main dispatcher.
 */
package jaltetix

import kotlinx.coroutines.withContext

internal class BackgroundLauncher(private val owner: LaunchHost) {

    suspend fun launch() = withContext(CoroutineDispatchers.dispatcherMain, BackgroundTask(owner))
}
