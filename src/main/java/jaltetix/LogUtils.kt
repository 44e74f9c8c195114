package jaltetix

import android.util.Log

object LogUtils {
    @JvmStatic fun logException(tag: String, method: String, message: String) { Log.e(tag, "$method: $message") }
}
