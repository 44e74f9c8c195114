/*
 * Requests the daily forecast using the query's coordinates and a service-built request path.
 */
package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam

class WeatherFetchJob2(
        private val param: WeatherQueryParam,
        private val service: WeatherRemoteSource,
) {

    suspend fun fetch() = with(param) {
        // The linked map keeps lat before lon in the query.
        val options = linkedMapOf("lat" to latitude, "lon" to longitude)

        service.api.getDailyForecast(options = service.run { buildRequestPath(param) }, query = options)
    }
}
