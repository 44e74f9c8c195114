/*
 * Fetches timezone data through the repository's apiService for the query's coordinates, passed as
 * "lat" and "lon" map entries.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam

class WeatherQueryContinuation2(private val param: WeatherQueryParam, private val repository: WeatherRepositoryImpl) {

    suspend fun getTimezone(): Any {
        return repository.apiService.fetchTimezone(
            mutableMapOf<String, Double>().apply {
                put("lat", param.latitude)
                put("lon", param.longitude)
            }
        )
    }
}
