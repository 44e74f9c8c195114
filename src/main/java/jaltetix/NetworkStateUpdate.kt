package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Tells NetworkStateMonitor's listeners one change of the default network (NetworkCallback's kind 1 launches it). */
class NetworkStateUpdate(private val isConnected: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = NetworkStateMonitor.listeners.forEach { it.networkStateChanged(isConnected) }
}
