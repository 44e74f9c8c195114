package jaltetix

import com.welrovan.android.radarhome.domain.models.CompleteForecastResponse
import com.welrovan.android.radarhome.domain.models.WeatherQueryParam
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** The large, daily, weekly and AQI widgets' data: current, hourly, daily and air quality, fetched side by side. */
class DetailedWidgetWeatherLoader(weatherRepository: WeatherRepository) : WidgetWeatherLoader(weatherRepository), ForecastResult {
    override suspend fun load(params: WeatherQueryParam): Any = coroutineScope {
        val current = async { weatherRepository.getCurrentWeather(params) }
        val daily = async { weatherRepository.getDailyWeather(params) }
        val hourly = async { weatherRepository.getHourlyWeather(params) }
        val air = async { weatherRepository.getAirPollution(params) }
        CompleteForecastResponse(current.await(), daily.await(), hourly.await(), air.await())
    }
}
