package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The work that follows an activated remote config, run in the config's scope: [onRefreshed]. */
class RemoteConfigRefreshJob(private val onRefreshed: () -> Unit, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onRefreshed()
}

typealias ConfigRefreshBlock = RemoteConfigRefreshJob
