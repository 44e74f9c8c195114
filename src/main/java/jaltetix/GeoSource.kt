package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.GeoData

/** The geo API (GetCurrGeoCode): where this device is. */
class GeoSource(private val service: GeoCodeService) {
    suspend fun getGeo(request: GeoRequest): GeoData = service.getCurrentGeoCode(request.cacheControl)
}
