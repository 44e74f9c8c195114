/*
 * Wraps a WeatherApi so that each call takes a WeatherQueryParam, turning its refresh flag into a
 * cache directive and its coordinates into a lat and lon map. Results are narrowed from the
 * response models: the forecast lists are unwrapped, and air pollution is reduced to its first
 * entry. current builds an instance from the stored base URL.
 */
package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import com.lorrovia.app.android.weathersdk.domain.models.AirPollutionData
import com.lorrovia.app.android.weathersdk.domain.models.DailyInfo
import com.lorrovia.app.android.weathersdk.domain.models.HourlyInfo
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The weather API at the base URL set under "weather_base_url" (the worker's WeatherSource, the use cases' repository). */
class WeatherRemoteSource(val api: WeatherApi) : TouchMarker {

    /**
     * Builds the same directive and map as cacheControl and coordinates, inline. With refresh set
     * it sends "no-cache"; otherwise responses up to 600 seconds old may be reused.
     */
    suspend fun getCurrentWeather(query: WeatherQueryParam): CurrentWeatherData =
        api.getCurrentWeather(
            if (query.refresh) "no-cache" else "max-age=600",
            mapOf("lat" to query.latitude, "lon" to query.longitude)
        )

    suspend fun getHourlyForecast(query: WeatherQueryParam): List<HourlyInfo> =
        api.getHourlyForecast(cacheControl(query), coordinates(query)).dataList

    /** A failed daily call throws like the others. */
    suspend fun getDailyForecast(query: WeatherQueryParam): List<DailyInfo> =
        api.getDailyForecast(cacheControl(query), coordinates(query)).let { it.body()?.list ?: throw HttpException(it) }

    /**
     * An empty list gives null rather than throwing.
     */
    suspend fun getAirPollution(query: WeatherQueryParam): AirPollutionData? =
        api.getAirPollution(cacheControl(query), coordinates(query)).list.firstOrNull()

    fun cacheControl(query: WeatherQueryParam) = if (query.refresh) "no-cache" else "max-age=600"

    private fun coordinates(query: WeatherQueryParam) = mapOf("lat" to query.latitude, "lon" to query.longitude)

    companion object {
        /** Null while no base URL is set. */
        val current: WeatherSource?
            get() {
                // The key is read on every access, so each read of current builds a fresh Retrofit
                // client, and a null or blank URL returns null.
                val baseUrl = PreferenceStore.getString("weather_base_url", null)
                if (baseUrl.isNullOrBlank()) return null
                return WeatherRemoteSource(
                    Retrofit.Builder().baseUrl(baseUrl)
                        .addConverterFactory(MoshiConverterFactory.create())
                        .build().create(WeatherApi::class.java)
                )
            }
    }
}

/** The first commit's widget worker names the same source so. */
typealias WeatherSource = WeatherRemoteSource
