/*
 * Requests weather for one coordinate pair by passing the latitude and longitude as lat and lon
 * entries to the repository's API service, and returns that call's result.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam

class WeatherFetchJob(
    private val queryParam: WeatherQueryParam,
    private val repository: WeatherRepositoryImpl
) {
    suspend fun fetch() = repository.apiService.getWeather(
        mapOf(
            "lat" to queryParam.latitude,
            "lon" to queryParam.longitude
        )
    )
}
