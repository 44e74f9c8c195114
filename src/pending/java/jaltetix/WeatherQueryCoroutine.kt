/*
 * Runs one current-weather lookup by passing the stored query parameter to the repository's data
 * source.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam

class WeatherQueryCoroutine(
    val source: WeatherRepository,
    val queryParam: WeatherQueryParam
) {
    suspend fun execute(): Any? {
        return source.dataSource.getCurrentWeather(queryParam)
    }
}
