/*
 * Streams attempts from the manager's channel through LocationMapper into a handler; buffer lets
 * mapping run ahead of slower handling.
 */
package jaltetix

import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun collectLocations(homeScreenManager: HomeScreenManager) {

    homeScreenManager.attemptChannel.receiveAsFlow().map(LocationMapper).buffer()

        .collect(HomeScreenOperationHandler(homeScreenManager))
}
