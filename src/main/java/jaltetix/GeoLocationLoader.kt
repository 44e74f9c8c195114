/*
 * Resolves a place to at most one Address with the platform Geocoder on the IO dispatcher.
 * Coordinates are used when they parse to exactly two numbers; otherwise the name is looked up.
 */
package jaltetix

import android.location.Address
import android.location.Geocoder
import ch.android.launcher.LawnchairApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Looks a place up by name, or by "lat,lon" coordinates when given. */
class GeoLocationLoader(private val locationName: String, private val locationCoords: String?) {
    @Suppress("DEPRECATION")
    suspend fun load(): List<Address> = withContext(Dispatchers.IO) {
        val geocoder = Geocoder(LawnchairApp.instance)
        // Each comma part is trimmed and parsed, and parts that fail are dropped: "47.3, x" leaves
        // one number, so the name lookup runs instead.
        val latLon = locationCoords?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
        // Any geocoder exception, or a null result, ends as an empty list.
        runCatching {
            if (latLon != null && latLon.size == 2) geocoder.getFromLocation(latLon[0], latLon[1], 1)
            else geocoder.getFromLocationName(locationName, 1)
        }.getOrNull().orEmpty()
    }
}
