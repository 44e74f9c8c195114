package jaltetix

import android.util.Log

object DebugLog {
    @JvmStatic fun log(tag: String, message: String) { Log.d(tag, message) }
}
