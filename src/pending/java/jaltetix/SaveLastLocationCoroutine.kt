/*
 * Saves a location as a JSON string map under the "current_location" preference, then passes the
 * location on to LocationViewModel.saveLocation.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.LastLocation
import com.squareup.moshi.Types
import java.util.HashMap

suspend fun saveLastLocationCoroutine(location: LastLocation, locationSaver: LocationViewModel) {
    val map = HashMap<String, String>().apply {
        this["latitude"] = location.latitude.toString()
        this["longitude"] = location.longitude.toString()
        // A null address is stored as an empty string, so the map always holds all three keys.
        this["geo"] = location.address ?: ""
    }
    val moshi = RegistryHolder.getInstance()
    val json: String = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
    ).toJson(map)
    // Serialized with an adapter typed Map<String, String>, so values are stored as strings.
    PreferenceStore.putString(
        "current_location",
        RegistryHolder.getInstance().adapter<Map<String, String>>(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        ).toJson(map)
    )
    LocationViewModel.saveLocation(location, locationSaver)
}
