/*
 * Reads the stored last location after a short suspend and decodes its JSON with Moshi. It returns
 * Success, or Error when nothing usable is stored or decoding throws.
 */
package jaltetix

import com.lorrovia.app.android.shared.utils.getMoshi
import com.welrovan.android.model.CustomAnalyticsEvent
import com.welrovan.android.radarhome.domain.models.LastLocation
import kotlinx.coroutines.delay

internal suspend fun loadLastLocation(): Result<LastLocation> {
    delay(100)
    val encodedJson =
        PreferenceStore.readValue<String?>("last_location", " ")
    return if (encodedJson.isNullOrBlank()) {
        Error(
            errorInfo = ErrorInfo(
                ErrorModel(errorMessage = "No location found")
            )
        )
    } else {
        try {
            Success(
                getMoshi().adapter<LastLocation>(LastLocation::class.java, emptySet(), null)
                    .fromJson(encodedJson)
            )
        } catch (e: Exception) {
            // A decoding failure is sent as a NullifyLastLocation analytics event carrying the
            // exception message, and then the Error is returned.
            CustomAnalyticsEvent.Event.newEvent(
                "NullifyLastLocation"
            ).addProperty("strvalue", e.message).let(AnalyticsLogger::trackEvent)
            Error(
                errorInfo = ErrorInfo(
                    ErrorModel(errorMessage = e.message)
                )
            )
        }
    }
}
