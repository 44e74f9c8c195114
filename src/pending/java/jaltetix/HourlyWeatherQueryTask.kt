/*
 * A suspend function object that, when invoked in a coroutine, asks the repository's remote data
 * source for the hourly weather matching queryParam and returns that result.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam
import kotlinx.coroutines.CoroutineScope

class HourlyWeatherQueryTask(
    private val repository: WeatherRepository,
    private val queryParam: WeatherQueryParam
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Throws ClassCastException unless the repository's data source is a
        // RemoteWeatherDataSource.
        return (repository.dataSource as RemoteWeatherDataSource).getHourlyWeather(queryParam)
    }
}
