package jaltetix

import android.app.ActivityManager
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LowMemoryChecker(
    private val context: Context,
    private val type: Int
) {
    suspend fun check() {
        // Devices with at most 3 GB of total memory count as low-memory
        if (CoreUtils.cachedFlag == null) {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            am.getMemoryInfo(memoryInfo)

            CoreUtils.cachedFlag = (memoryInfo.totalMem / 1_073_741_824.0) <= 3.0
        }
        SoundPlayer.playbackEnabled = CoreUtils.cachedFlag as Boolean
        withContext(Dispatchers.Main) {
            SoundPlayer.play(type, context)
        }
    }
}
