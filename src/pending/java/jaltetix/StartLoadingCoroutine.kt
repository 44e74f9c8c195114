/*
 * Notifies preparing callbacks, then sends a load attempt through attemptChannel.
 */
package jaltetix

suspend fun HomeScreenManager.startLoading() {
    HomeScreenManager.logMessage("Queueing StartLoading operation")
    this.callbacks.onHomeScreenPreparing()
    this.attemptChannel.send(SharedEmpty)
}
