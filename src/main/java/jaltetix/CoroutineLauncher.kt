package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** The coroutine builders app code calls under this name (kotlinx.coroutines' own). */
object CoroutineLauncher {
    /** Runs [block] in [context] and returns its result (kotlinx.coroutines' withContext). */
    suspend fun <T> runInContext(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T =
        withContext(context, block)

    /** Starts [block] in [scope] (kotlinx.coroutines' launch; null context and start take the defaults). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart? = null, block: suspend CoroutineScope.() -> Unit, flags: Int = 0) =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT, block)

    /** A target dimension in pixels for the scale, as a float (BitmapLoader's SVG case). */
    @JvmStatic
    fun toPxFloat(dimension: Dimension, scale: FitMode): Float = dimension.toPx(scale).toFloat()

    /** Starts [task] in [scope] and answers its deferred result (kotlinx.coroutines' async). */
    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, task: CallbackCoroutine, flags: Int) =
        scope.async(context ?: kotlin.coroutines.EmptyCoroutineContext) { task.run() }
}
