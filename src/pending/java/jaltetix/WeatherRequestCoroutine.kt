/*
 * Sends the parameter's coordinates to the API's reverseGeocode call and returns its response.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam

class WeatherRequestCoroutine(
    private val param: WeatherQueryParam,
    private val weatherRepositoryImpl: WeatherRepositoryImpl
) {
    suspend operator fun invoke(): Any {
        val query = mutableMapOf<String, Double>()
        query["lat"] = param.latitude
        query["lon"] = param.longitude

        // The response is returned untyped as Any.
        return weatherRepositoryImpl.apiService.reverseGeocode(query)
    }
}
