/*
 * Fetches weather for the query's coordinates through the repository's apiService, passing a cache
 * directive: no-cache when refresh is set, and otherwise public with a max-age of 900 seconds,
 * that is 15 minutes.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam

class WeatherFetchAction(private val param: WeatherQueryParam, private val repository: WeatherRepositoryImpl) {
    suspend fun fetch(): Any? {
        // The map carries the coordinates under the keys lat and lon.
        val queryMap = mutableMapOf<String, Double>()
        queryMap["lat"] = param.latitude
        queryMap["lon"] = param.longitude

        return if (param.refresh) {
            repository.apiService.getWeather("no-cache", queryMap)
        } else {
            repository.apiService.getWeather("public, max-age=900", queryMap)
        }
    }
}
