/*
 * Logs a failed geo lookup as a warning tagged GeoSource with the error's message; the companion's
 * instance lets callers share one handler.
 */
package jaltetix

import android.util.Log

/** Logs a failed geo lookup. */
class GeoCallErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.w("GeoSource", "geo lookup failed: ${error.message}")
    }

    companion object {
        val instance = GeoCallErrorHandler()
    }
}
