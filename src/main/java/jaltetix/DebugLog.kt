package jaltetix

import android.util.Log

object DebugLog {
    @JvmStatic fun log(tag: String, message: String) { Log.d(tag, message) }
    /** [value] as text (WorkspaceSync's item lists). */
    @JvmStatic fun log(tag: String, value: Any?) { Log.d(tag, value.toString()) }
    @JvmStatic fun debug(tag: String, format: String, vararg args: Any?) { Log.d(tag, String.format(format, *args)) }
    @JvmStatic fun error(tag: String, message: String, cause: Throwable) { Log.e(tag, message, cause) }
    /** Whether debug lines are written (DispatchCallback's garbage-collection summary). */
    @JvmStatic fun isEnabled(): Boolean = Log.isLoggable("Firestore", Log.DEBUG)
}
