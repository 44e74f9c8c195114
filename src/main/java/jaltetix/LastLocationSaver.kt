/*
 * Saves a LastLocation as JSON under the preference key last_location, using a Moshi adapter from
 * the shared registry, and reports Success(true) once the string is stored.
 */
package jaltetix

import jaltetix.RegistryHolder.getInstance as getConverter
import com.squareup.moshi.internal.Util
import com.welrovan.android.radarhome.domain.models.LastLocation

class LastLocationSaver(val dataStorage: LocationService) {
    suspend fun execute(params: Any?): Any? {
        // The argument is untyped, and anything other than a LastLocation throws
        // ClassCastException.
        return saveLastLocation(params as LastLocation)
    }

    suspend fun saveLastLocation(params: LastLocation): Success<Boolean> {
        PreferenceStore.putString("last_location", getConverter().adapter<LastLocation>(LastLocation::class.java, Util.NO_ANNOTATIONS, null).toJson(params))
        return Success(true)
    }
}
