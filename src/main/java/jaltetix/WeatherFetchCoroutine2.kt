package jaltetix

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam

class WeatherFetchCoroutine2(
    val weatherDataSource: WeatherQueryUseCase2,
    val queryParam: WeatherQueryParam
) {
    /** The place's current weather from the use case's repository (the built WeatherRepository, the pending WeatherRepositoryImpl's successor). */
    suspend operator fun invoke(): Any = with(weatherDataSource.weatherInfoRepository) {
        val weatherInfo = getCurrentWeather(queryParam)
        weatherInfo
    }

}
