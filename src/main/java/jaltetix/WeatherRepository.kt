/*
 * Each method passes only the query's latitude and longitude to the matching API request and
 * returns its result as is; nothing is cached, kept or caught here.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam

/** The radar home's weather data, fetched from [WeatherApiService] for a place. */
class WeatherRepository(private val api: WeatherApiService) {
    suspend fun getCurrentWeather(query: WeatherQueryParam) = api.getCurrentWeather(query.latitude, query.longitude)

    suspend fun getHourlyWeather(query: WeatherQueryParam) = api.getHourlyForecast(query.latitude, query.longitude)

    suspend fun getDailyWeather(query: WeatherQueryParam) = api.getDailyForecast(query.latitude, query.longitude)

    suspend fun getAirPollution(query: WeatherQueryParam) = api.getAirPollution(query.latitude, query.longitude)
}
