/*
 * Thin wrappers over android.util.Log; print uses the fixed tag LogUtils, and logException joins
 * method and message with a colon.
 */
package jaltetix

import android.util.Log

object LogUtils {
    @JvmStatic fun logException(tag: String, method: String, message: String) { Log.e(tag, "$method: $message") }
    @JvmStatic fun print(message: String) { Log.i("LogUtils", message) }
    @JvmStatic fun debug(tag: String, message: String) { Log.d(tag, message) }
}
