/*
 * Logs a failed weather call's message as a warning under the tag WeatherSource; current is one
 * shared instance.
 */
package jaltetix

import android.util.Log

/** Logs a failed weather call. */
class WeatherCallErrorHandlers : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.w("WeatherSource", "weather call failed: ${error.message}")
    }

    companion object {
        val current = WeatherCallErrorHandlers()
    }
}
