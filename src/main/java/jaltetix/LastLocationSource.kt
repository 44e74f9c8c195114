/*
 * Reads the last saved location from preferences and wraps the outcome as success or failure.
 */
package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.LastLocation
import com.squareup.moshi.Moshi

/** The location saved last, as JSON under "last_location" in the preferences. */
class LastLocationSource {

    fun read(): CallOutcome<LastLocation?> {
        val json = PreferenceStore.getString("last_location", null)
        // A missing, empty or whitespace-only entry fails without being parsed.
        if (json.isNullOrBlank()) return CallFailure(IllegalStateException("No location found"))
        return try {
            // A new Moshi is built on each read. A JSON null yields CallSuccess(null), and
            // malformed JSON is caught as a failure.
            CallSuccess(Moshi.Builder().build().adapter(LastLocation::class.java).fromJson(json))
        } catch (e: Exception) {
            CallFailure(e)
        }
    }

    companion object {
        val current: LastLocationSource? = LastLocationSource()

        /**
         * A null source becomes a failure result instead of a null return.
         */
        fun fetchLastLocation(): CallOutcome<LastLocation?> =
            current?.read() ?: CallFailure(IllegalStateException("No location source"))
    }
}
