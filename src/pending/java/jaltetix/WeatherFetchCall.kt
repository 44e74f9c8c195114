/*
 * Holds a repository and a query so fetch() can later send the query to its data source.
 */
package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam

class WeatherFetchCall(
    private val repository: WeatherRepository,
    private val queryParam: WeatherQueryParam
) {

    suspend fun fetch() =
        repository.dataSource.queryWeather(queryParam)
}
