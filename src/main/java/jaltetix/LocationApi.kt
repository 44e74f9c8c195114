/*
 * Retrofit endpoints: one for location search suggestions, which takes its query parameters from
 * the caller's map, and one for the current geocode.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.GeoData
import com.welrovan.android.radarhome.domain.models.LocationSearchResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface LocationApi {
    @GET("GetLocationSuggestions")
    suspend fun getLocationSuggestions(@QueryMap queryMap: Map<String, String>): LocationSearchResponse

    @GET("GetCurrGeoCode")
    suspend fun getCurrentGeoCode(): GeoData
}
