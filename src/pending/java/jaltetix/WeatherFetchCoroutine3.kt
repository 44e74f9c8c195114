/*
 * Fetches air pollution data for one stored query parameter through the use case's weather
 * repository.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam

class WeatherFetchCoroutine3(
    private val repository: WeatherQueryUseCase3,
    private val queryParam: WeatherQueryParam
) {
    suspend fun fetch(): Any? {
       return (repository.weatherRepository as WeatherRepositoryImpl).getAirPollution(queryParam);
    }
}
