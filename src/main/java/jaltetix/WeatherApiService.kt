/*
 * Declares GET calls that each send a latitude and longitude as the lat and lon query parameters
 * and decode the reply into a model through Moshi. create builds the Retrofit client that
 * implements them, and as suspend functions they must be called from a coroutine.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.AirPollutionResponse
import com.welrovan.android.radarhome.domain.models.CurrentWeatherData
import com.welrovan.android.radarhome.domain.models.DailyWeatherData
import com.welrovan.android.radarhome.domain.models.HourlyWeatherData
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The radar home's weather API (Retrofit): the calls its widgets make. */
interface WeatherApiService {
    /**
     * The path is relative and resolves against the base URL that create picks, which Retrofit
     * requires to end with a slash.
     */
    @GET("currentWeather")
    suspend fun getCurrentWeather(@Query("lat") latitude: Double, @Query("lon") longitude: Double): CurrentWeatherData

    @GET("hourlyForecast")
    suspend fun getHourlyForecast(@Query("lat") latitude: Double, @Query("lon") longitude: Double): HourlyWeatherData

    @GET("dailyForecast")
    suspend fun getDailyForecast(@Query("lat") latitude: Double, @Query("lon") longitude: Double): DailyWeatherData

    @GET("getAirPollution")
    suspend fun getAirPollution(@Query("lat") latitude: Double, @Query("lon") longitude: Double): AirPollutionResponse

    /**
     * Each create call builds a new client and reads the stored base URL at that moment, so a
     * later change to it needs a fresh create.
     */
    companion object {
        /** At the base URL set under "weather_base_url", else the API host the code names. */
        fun create(): WeatherApiService =
            Retrofit.Builder()
                .baseUrl(PreferenceStore.getString("weather_base_url", null) ?: "https://api-host.example/apps/")
                .addConverterFactory(MoshiConverterFactory.create(RegistryHolder.getInstance()))
                .build().create(WeatherApiService::class.java)
    }
}
