/*
 * Debug and error lines to android.util.Log; error prefixes the method name and a colon.
 */
package jaltetix

import android.util.Log

object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun error(tag: String, method: String, message: String) {
        Log.e(tag, "$method: $message")
    }
}
