/*
 * Logs a message first, then sends ConfigStaleRefresh into the repository's attempt channel.
 */
package jaltetix

class ConfigStaleRefreshQueuer(private val repository: HomeScreenManager) {
    suspend fun queue(){
        repository.logMessage("Queueing ConfigStaleRefresh operation")
        repository.attemptChannel.send(ConfigStaleRefresh)
    }
}
