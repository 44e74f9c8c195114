/*
 * Fetches daily weather for one query by casting the use case's repository to
 * WeatherRepositoryImpl.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam

class WeatherQueryFetcher(
  val useCase: WeatherUseCase,
  val weatherQuery: WeatherQueryParam,
) {

  suspend fun fetch() = (useCase.repository as WeatherRepositoryImpl).getDailyWeather(weatherQuery)
}
