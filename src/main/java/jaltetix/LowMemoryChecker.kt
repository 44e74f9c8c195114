package jaltetix

import android.app.ActivityManager
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The coroutine block SoundPlayer launches (its continuation argument is the decompiled block's).
class LowMemoryChecker(
    private val context: Context,
    private val type: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = check()

    suspend fun check() {
        // Devices with at most 3 GB of total memory count as low-memory
        if (SoundPlayer.lowMemoryFlag == null) {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            am.getMemoryInfo(memoryInfo)

            SoundPlayer.lowMemoryFlag = (memoryInfo.totalMem / 1_073_741_824.0) <= 3.0
        }
        SoundPlayer.playbackEnabled = SoundPlayer.lowMemoryFlag as Boolean
        withContext(Dispatchers.Main) {
            SoundPlayer.play(type, context)
        }
    }
}
