/*
 * Turns the geo API's current location into a LastLocation flagged as the current one, with the
 * city as address and the country as country code.
 */
package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.CurrentLocation
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation

object GeoMapper {
    /** "x-appengine-citylatlong" is "lat,lon". */
    fun toLastLocation(geo: CurrentLocation): LastLocation {
        // "47.37, 8.54" gives 47.37 and 8.54. A part that isn't a number throws
        // NumberFormatException, and a single part makes latLon[1] throw.
        val latLon = geo.cityLatLong.split(",").map { it.trim().toDouble() }
        return LastLocation(
            isCurrentLocation = true,
            latitude = latLon[0],
            longitude = latLon[1],
            address = geo.city,
            countryCode = geo.country
        )
    }
}
