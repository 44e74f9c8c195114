/*
 * Declares the Retrofit endpoints for weather data: current conditions, hourly and daily
 * forecasts, air pollution and timezone info. Each is a suspend GET call taking a Cache-Control
 * header value and a map of Double query parameters whose keys become query names. The four
 * plain-typed calls throw on a non-2xx response, while the daily forecast returns Response so
 * callers check status and body themselves.
 */
package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.AirPollutionResponse
import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.DailyWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.HourlyWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.TimezoneInfo

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.Response

interface WeatherApi {

    @GET("currentWeather")
    suspend fun getCurrentWeather(
        @Header("Cache-Control") cacheControl: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Double>
    ): CurrentWeatherData

    @GET("hourlyForecast")
    suspend fun getHourlyForecast(
        @Header("Cache-Control") cacheControl: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Double>
    ): HourlyWeatherData


    @GET("getAirPollution")
    suspend fun getAirPollution(
        @Header("Cache-Control") cacheControl: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Double>
    ): AirPollutionResponse

    /**
     * Timezone info is served by the weatherAdapter path rather than a separately named endpoint.
     */
    @GET("weatherAdapter")
    suspend fun getTimezoneInfo(
        @Header("Cache-Control") cacheControl: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Double>
    ): TimezoneInfo

    /**
     * Unlike the other endpoints, the daily forecast comes wrapped in Response.
     */
    @GET("dailyForecast")
    suspend fun getDailyForecast(
        @Header("Cache-Control") cacheControl: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Double>,
    ): Response<DailyWeatherData>

}
