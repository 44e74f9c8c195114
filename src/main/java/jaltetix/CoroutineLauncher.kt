package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** The coroutine builders app code calls under this name (kotlinx.coroutines' own). */
object CoroutineLauncher {
    /** Runs [block] in [context] and returns its result (kotlinx.coroutines' withContext). */
    suspend fun <T> runInContext(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T =
        withContext(context, block)
}
