/*
 * Builds a WidgetForecastData from a weather response and draws it into the home-screen widget
 * named by the worker's input data. The handler is a function object. invoke checks whether the
 * injected loader is a ForecastResult, and that decides whether the response is read as a full
 * forecast or as current weather only. Both paths convert imperial temperatures to the unit held
 * in settings, title-case the condition text and stamp the current local time. A provider is then
 * chosen from the widget_type input, renderWidget is called, and a WorkManager success result is
 * returned.
 */
package jaltetix

import android.appwidget.AppWidgetManager
import android.content.Context

import androidx.work.ListenableWorker
import com.welrovan.android.radarhome.presentation.models.HourlyForecastWidgetItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

import com.welrovan.android.radarhome.domain.models.CompleteForecastResponse
import com.welrovan.android.radarhome.domain.models.CurrentWeatherData
import com.welrovan.android.radarhome.domain.models.HourlyInfo
import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.presentation.models.TempUnit
import com.welrovan.android.radarhome.presentation.models.Temperature
import com.welrovan.android.radarhome.presentation.models.WidgetForecastData
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherAqiWidgetProvider
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetDailyProvider
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetLargeProvider
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetMediumProvider
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetSmallProvider
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetWeeklyWeatherDataProvider
import com.welrovan.android.radarhome.presentation.widget.worker.WeatherWidgetUpdateWorker

/**
 * settings.value must hold a TempUnit or the casts in invoke throw; lastLocation.address becomes
 * the city label, or an empty string when null.
 */
class WeatherWidgetUpdateHandler(
    val weatherData: WidgetWeatherLoader,
    val worker: WeatherWidgetUpdateWorker,
    val settings: BufferHolder,
    val lastLocation: LastLocation
) : (Any?) -> Any {

    /**
     * The branch tests weatherData, not response, so if the loader kind and the response type
     * disagree the cast below throws ClassCastException.
     */
    override fun invoke(response: Any?): Any {

        // A forecast result carries the full forecast; otherwise only current weather is available.
        val widgetForecastData = if (weatherData is ForecastResult) {

            val completeForecastResponse = response as CompleteForecastResponse

            val unitType = settings.value as TempUnit
            val city = lastLocation.address ?: ""
            // Reads current.main.temperature as imperial and converts it to unitType; the value is
            // null if any link in the chain is null.
            val feelsLike =
                completeForecastResponse.current?.main?.temperature?.let { Temperature(
                    it,
                    TempUnit.UNIT_IMPERIAL
                ).convertTempTo(unitType) }
            // Min and max come from the first daily entry, and each is null when the daily list is
            // null or empty.
            val tempMin =
                (completeForecastResponse.daily?.list?.let { it.firstOrNull() })?.temp?.min?.let { Temperature(
                    it,
                    TempUnit.UNIT_IMPERIAL
                ).convertTempTo(unitType) }
            val tempMax =
                (completeForecastResponse.daily?.list?.let { it.firstOrNull() })?.temp?.max?.let { Temperature(
                    it,
                    TempUnit.UNIT_IMPERIAL
                ).convertTempTo(unitType) }
            // Title-cases each space-separated word, so "light rain" becomes "Light Rain"; a
            // missing description falls back to a single space rather than null.
            val currentWeatherCondition = (completeForecastResponse.current?.weather?.let {
                it.firstOrNull()
            })?.description?.let { it.split(' ').joinToString(" ") { word -> word.replaceFirstChar { c -> c.titlecase() } } }
                ?: " "
            // Month/day plus 12-hour time with a marker, built in the default locale; uppercasing
            // the whole string turns any lowercase marker letters to capitals.
            val formatDate = SimpleDateFormat("MM/dd, h:mm aa", Locale.getDefault()).format(
                Date(System.currentTimeMillis())
            )

            val uppercase = formatDate.uppercase()

            val hourly = completeForecastResponse.hourly
            // Keeps at most the first four hourly entries, each mapped through
            // TemperatureMapper(unitType, 3); a null hourly block or an empty list gives an empty
            // list.
            val hourlyForecastList =
                if (hourly?.dataList.isNullOrEmpty() || hourly == null) {
                    emptyList()
                } else {
                    hourly.dataList
                        ?.asSequence()
                        ?.take(4)
                        ?.map { TemperatureMapper(unitType, 3)(it) as HourlyForecastWidgetItem }
                        ?.toList()
                        ?: emptyList()
                }
            val weatherCondition =
                completeForecastResponse.current?.weather?.let { it.firstOrNull() }
                    ?.let {
                        WeatherIconMapper2.getIconResource(it.icon)
                    }
            val dailyForecastList = completeForecastResponse.daily?.list ?: emptyList()
            // PM2.5 comes from the first air-quality entry and is rounded to an Int, for example
            // 12.5f becomes 13; a missing or empty list gives 0.
            val pm25 = (
                completeForecastResponse.airQualityResponse?.list?.let {
                    if (it.isEmpty()) 0.0f else it[0].components.pm2_5
                } ?: 0.0f
            ).roundToInt()

            // Arguments are positional, so their order must match the WidgetForecastData
            // constructor.
            WidgetForecastData(
                city,
                feelsLike,
                tempMin,
                tempMax,
                currentWeatherCondition,
                weatherCondition,
                uppercase,
                hourlyForecastList,
                unitType,
                pm25,
                dailyForecastList
            )
        } else {
            // This path reads main.temperature, tempMin and tempMax with no null checks, so a
            // missing main fails here.
            val currentWeatherInfo = response as CurrentWeatherData
            val unitType = settings.value as TempUnit
            val city = lastLocation.address ?: ""
            val tempValue = Temperature(currentWeatherInfo.main.temperature, TempUnit.UNIT_IMPERIAL).convertTempTo(
                unitType
            )
            val tempMinValue =
                Temperature(currentWeatherInfo.main.tempMin, TempUnit.UNIT_IMPERIAL).convertTempTo(
                    unitType
                )
            val tempMaxValue =
                Temperature(currentWeatherInfo.main.tempMax, TempUnit.UNIT_IMPERIAL).convertTempTo(
                    unitType
                )
            val currentWeatherCondition = (currentWeatherInfo.weather.let {
                it.firstOrNull()
            })?.description
                ?.let { it.split(' ').joinToString(" ") { word -> word.replaceFirstChar { c -> c.titlecase() } } }
                ?: " "
            val formatDate = SimpleDateFormat("MM/dd, h:mm aa", Locale.getDefault()).format(
                Date(System.currentTimeMillis())
            )

            val uppercase = formatDate.uppercase()

            // No hourly data exists on this path, so the list stays empty and pm25 is passed as 0.
            // The daily list is left out, so that parameter must have a default.
            val hourlyForecastList = ArrayList<HourlyForecastWidgetItem>()
            val weatherCondition =
                currentWeatherInfo.weather.let { it.firstOrNull() }

            WidgetForecastData(
                city,
                tempValue,
                tempMinValue,
                tempMaxValue,
                currentWeatherCondition,
                weatherCondition?.let { WeatherIconMapper2.getIconResource(it.icon) },
                uppercase,
                hourlyForecastList,
                unitType,
                0
            )
        }

        val appWidgetManager = AppWidgetManager.getInstance(worker.applicationContext)
        // A missing widget_id falls back to 0.
        val widgetId = worker.inputData.getInt("widget_id", 0)
        val widgetType = worker.inputData.getInt("widget_type", WidgetType.WIDGET_LARGE.type)
        // An unknown widget_type, like a missing one, falls back to the large provider.
        val provider: WeatherWidgetProvider = when (widgetType) {
            WidgetType.WIDGET_LARGE.type -> WeatherWidgetLargeProvider()
            WidgetType.WIDGET_MEDIUM.type -> WeatherWidgetMediumProvider()
            WidgetType.WIDGET_SMALL.type -> WeatherWidgetSmallProvider()
            WidgetType.WIDGET_DAILY_WEATHER.type -> WeatherWidgetDailyProvider()
            WidgetType.WIDGET_WEEKLY_WEATHER.type -> WeatherWidgetWeeklyWeatherDataProvider()
            WidgetType.WIDGET_AQI.type -> WeatherAqiWidgetProvider()
            else -> WeatherWidgetLargeProvider()
        }
        val applicationContext: Context = worker.applicationContext
        provider.renderWidget(
            applicationContext,
            appWidgetManager,
            widgetId,
            widgetForecastData
        )
        // Success is returned once renderWidget returns; exceptions thrown earlier, such as a
        // failed cast, propagate out of invoke.
        return ListenableWorker.Result.success()
    }
}
