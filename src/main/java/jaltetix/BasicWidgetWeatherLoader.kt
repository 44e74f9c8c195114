package jaltetix

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam

/** The small and medium widgets' data: the current weather only. */
class BasicWidgetWeatherLoader(weatherRepository: WeatherRepository) : WidgetWeatherLoader(weatherRepository) {
    override suspend fun load(params: WeatherQueryParam): Any = weatherRepository.getCurrentWeather(params)
}
