package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.CurrentLocation
import com.lorrovia.app.android.weathersdk.domain.models.GeoData
import com.welrovan.android.radarhome.domain.models.LastLocation
import kotlinx.coroutines.CancellationException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The radar home's location data sources. */
interface LocationDataSource

/**
 * The remote location data: where this device is (the geo API, IP location, at the "geo_base_url"
 * setting) and the daily user-data sync (at the "weather_base_url" setting).
 */
class LocationDataSourceImpl(private val api: GeoCodeService, private val userDataApi: UserDataApi) : LocationDataSource {
    /** Null when the geo API can't be reached or answers no location; a cancellation goes on to the caller. */
    suspend fun getLastLocation(): Success<GeoData>? =
        try { Success(api.getCurrentGeoCode("no-cache")) } catch (e: CancellationException) { throw e } catch (e: Exception) { null }

    suspend fun syncDailyLocationUpdate(options: Map<String, String>) = userDataApi.pushUserData(options)

    companion object {
        fun create() = LocationDataSourceImpl(
            service("geo_base_url", "https://functions-host.example/"),
            service("weather_base_url", "https://api-host.example/apps/"))

        private inline fun <reified T> service(key: String, default: String): T =
            Retrofit.Builder().baseUrl(PreferenceStore.getString(key, null) ?: default)
                .addConverterFactory(MoshiConverterFactory.create(RegistryHolder.getInstance()))
                .build().create(T::class.java)
    }
}

/** The place the geo API names ("x-appengine-citylatlong" is "lat,lon") as a current location. */
fun CurrentLocation.toLastLocation(): LastLocation {
    val latLon = cityLatLong.split(",").map { it.trim().toDouble() }
    return LastLocation(true, latLon[0], latLon[1], city)
}
