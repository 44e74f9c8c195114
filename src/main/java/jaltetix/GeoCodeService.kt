/*
 * Retrofit call that returns GeoData, with the caller choosing each request's Cache-Control
 * header.
 */
package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.GeoData
import retrofit2.http.GET
import retrofit2.http.Header

interface GeoCodeService {
    @GET("GetCurrGeoCode")
    suspend fun getCurrentGeoCode(@Header("Cache-Control") cacheControl: String): GeoData
}
