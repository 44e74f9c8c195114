package jaltetix

import android.util.Log

/** Where a storage helper reports (CommonUtilsKt's table check and file permissions): the Android log. */
class LogReporter(private val tag: String) {
    fun logWarning(table: String?, message: String, error: Throwable?) {
        Log.w(tag, "$table: $message", error)
    }

    fun logWarning(table: String?, message: String, detail: String?) {
        Log.w(tag, "$table: $message: $detail")
    }

    fun logMessage(message: String) {
        Log.i(tag, message)
    }

    fun logError(table: String?, message: String) {
        Log.e(tag, "$table: $message")
    }
}
