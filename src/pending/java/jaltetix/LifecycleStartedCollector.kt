package jaltetix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Implementation class for suspending function that repeats collection on lifecycle start
 */
class LifecycleStartedCollector(
    private val owner: LifecycleOwner,
    private val main: MainFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection restarts each time the owner reaches STARTED and is cancelled when it falls
        // below STARTED.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            main.collectConfig(this)
        }
    }
}
