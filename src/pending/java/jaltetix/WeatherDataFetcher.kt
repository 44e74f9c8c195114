/*
 * Runs the hourly, daily, air pollution and current weather queries at the same time in one
 * coroutine scope, then combines their data into one successful weather input.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.AirPollutionResponse
import com.welrovan.android.radarhome.domain.models.CurrentWeatherData
import com.welrovan.android.radarhome.domain.models.DailyWeatherData
import com.welrovan.android.radarhome.domain.models.HourlyWeatherData
import com.welrovan.android.radarhome.domain.models.WeatherQueryParam
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class WeatherDataFetcher(val repository: WeatherRepository, val queryParam: WeatherQueryParam) {
    suspend fun fetchAll(): Success<WeatherInput> = coroutineScope {
        // Inside coroutineScope, a failure in any child cancels its siblings and is rethrown from
        // fetchAll.
        val hourlyDeferred = async { HourlyWeatherQueryTask(repository, queryParam)(this) }
        val dailyDeferred = async { WeatherQueryFetcher(repository, queryParam).fetch() }
        val airDeferred = async { WeatherFetchCoroutine3(repository, queryParam).fetch() }
        val currentDeferred = async { FetchCurrentWeather(repository, queryParam).fetch() }

        // All four queries are already running, so the order of the awaits does not change timing;
        // the total wait equals the slowest query.
        val hourlyResponse = hourlyDeferred.await()
        val dailyResponse = dailyDeferred.await()
        val currentResponse = currentDeferred.await()
        val airResponse = airDeferred.await()

        // Each data field is cast to a nullable model type, so a missing payload is passed on as
        // null and a Success is still returned.
        Success(
            WeatherInput(
                currentResponse.data as CurrentWeatherData?,
                dailyResponse.data as DailyWeatherData?,
                hourlyResponse.data as HourlyWeatherData?,
                airResponse.data as AirPollutionResponse?
            )
        )
    }
}
