package jaltetix

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam

class WeatherFetchCoroutine2(
    val weatherDataSource: WeatherQueryUseCase2,
    val queryParam: WeatherQueryParam
) {
    /**
     * The cast throws ClassCastException if the repository is another implementation.
     */
    suspend operator fun invoke(): Any = with(weatherDataSource.weatherInfoRepository as WeatherRepositoryImpl) {
        val weatherInfo = getCurrentWeather(queryParam)
        weatherInfo
    }

}
