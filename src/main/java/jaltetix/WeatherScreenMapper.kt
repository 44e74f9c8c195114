package jaltetix

import com.android.launcher3.R
import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/** Turns the weather API's answers (temperatures in degrees Fahrenheit, times in seconds) into the weather screen's rows. */
object WeatherScreenMapper {

    /** The current conditions in both units; wind in m/s and mph. */
    fun current(data: CurrentWeatherData, unit: UnitSystem): WeatherData {
        val now = System.currentTimeMillis() / 1000
        val isDay = now in data.sys.sunrise until data.sys.sunset
        val temp = Temperature2(data.main.temperature, UnitSystem.UNIT_IMPERIAL)
        val feelsLike = Temperature2(data.main.feelsLike, UnitSystem.UNIT_IMPERIAL)
        return WeatherData(
            WeatherStyle(R.drawable.weather_widget_icon, R.drawable.weather_widget_icon, isDay, !isDay),
            temp.convert(), temp, capitalize(data.weather.firstOrNull()?.description),
            format("EEE, MMM d", data.timeOfForecast), format("HH:mm", now),
            // As the first commit fills WeatherData: the "humidity" pair holds the feels-like temperature in each
            // unit, "pressure" the humidity (shown with "%").
            feelsLike.convert().format(), feelsLike.format(), "${data.main.humidity}", "${data.clouds.all}",
            "${data.wind.speed.roundToInt()}", "${(data.wind.speed * 2.23694).roundToInt()}",
            if (unit == UnitSystem.UNIT_IMPERIAL) Temperature.F else Temperature.C
        )
    }

    private fun format(pattern: String, seconds: Long) = SimpleDateFormat(pattern, Locale.ENGLISH).format(Date(seconds * 1000))

    private fun capitalize(text: String?) = text.orEmpty().split(" ").joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }
}

/** The weather screen's summary of the current conditions, or null without an answer. */
fun WeatherViewModel.summarizeWeather(data: CurrentWeatherData?): CurrentWeather? = data?.let { WeatherScreenMapper.current(it, unitSystem) }
