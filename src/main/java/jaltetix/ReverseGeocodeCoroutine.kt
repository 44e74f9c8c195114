/*
 * Turns a last-known position into GeoData by reverse geocoding it to a place name and country
 * code. The address map comes from a listener on Android 13 and later, or from a blocking lookup
 * on older releases. Any lookup failure, or an empty name or code, falls back to the generic
 * current-location label. The coordinate text is always built as "latitude longitude".
 */
package jaltetix

import android.location.Geocoder
import android.os.Build
import com.android.launcher3.R
import com.welrovan.android.radarhome.domain.models.CurrentLocation
import com.welrovan.android.radarhome.domain.models.GeoData
import com.welrovan.android.radarhome.domain.models.LastLocation
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun reverseGeocode(location: LastLocation, repository: AppContextHolder): Success<GeoData> {
    val latitude = location.latitude
    val longitude = location.longitude
    val context = repository.application

    // Suspends until the map arrives. On older releases the map is returned directly. On Android
    // 13 and later the listener receives the continuation.
    val addressMap = suspendCoroutine<Map<String, String>> { continuation ->
        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(latitude, longitude, 1, GeocodeResultListener2(context, continuation))
            } else {
                // This lookup blocks and asks for at most one address. The helper turns the
                // address list into the keyed map read below.
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                val result = LocationAddressHelper.buildLocationAddress(context, addresses) as Map<String, String>
                result.toString()
                continuation.resume(result)
            }
        } catch (e: Exception) {
            // On any failure the map holds only the generic label, so the country code falls back
            // to a single space below.
            continuation.resume(mapOf("location_address" to context.getString(R.string.current_location_)))
        }
    }

    // A missing key becomes a single space, which is not empty. So only a key present with an
    // empty value reaches the label fallback.
    val address = addressMap["location_address"] ?: " "
    val countryCode = addressMap["country_code"] ?: " "

    val attribution = " "

    // If either field is empty, the name becomes the current-location label; both inner branches
    // build the same value. Example: latitude 40.7 and longitude -74.0 give the coordinate text
    // "40.7 -74.0".
    return if (address.isEmpty() || countryCode.isEmpty()) {
        if (address.isEmpty()) {
            Success(
                GeoData(
                    CurrentLocation(
                        context.getString(R.string.current_location_),
                        "$latitude $longitude",
                        countryCode,
                        attribution
                    )
                )
            )
        } else {
            Success(
                GeoData(
                    CurrentLocation(
                        context.getString(R.string.current_location_),
                        "$latitude $longitude",
                        countryCode,
                        attribution
                    )
                )
            )
        }
    } else {
        Success(
            GeoData(
                CurrentLocation(
                    address,
                    "$latitude $longitude",
                    countryCode,
                    attribution
                )
            )
        )
    }
}
