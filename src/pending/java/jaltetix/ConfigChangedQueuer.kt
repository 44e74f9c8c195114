/*
 * Logs a message, then sends ConfigChanged into the repository's attempt channel.
 */
package jaltetix

class ConfigChangedQueuer(private val repository: HomeScreenManager) {
    suspend fun queue(){
        repository.logMessage("Queueing ConfigChanged operation")
        repository.attemptChannel.send(ConfigChanged)
    }
}
