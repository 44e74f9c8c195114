package jaltetix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.android.launcher3.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrovan.android.radarhome.domain.models.CompleteForecastResponse
import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.domain.models.WeatherQueryParam
import com.welrovan.android.radarhome.presentation.customview.AttributeView
import com.welrovan.android.radarhome.presentation.customview.CurrentSummaryView
import com.welrovan.android.radarhome.presentation.models.CurrentWeatherSummary
import com.welrovan.android.radarhome.presentation.models.HourlyForecast
import com.welrovan.android.radarhome.presentation.models.OtherWeatherAttribute
import com.welrovan.android.radarhome.presentation.models.TempUnit
import com.welrovan.android.radarhome.presentation.models.Temperature
import com.welrovan.android.radarhome.presentation.models.TemperatureAttribute
import com.welrovan.android.radarhome.presentation.models.WeatherAttribute
import com.welrovan.android.radarhome.presentation.models.WindAttribute
import com.welrovan.android.sidebar.SidebarHost
import com.welrovan.android.sidebar.SidebarView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * The minus-one page that the home screen's sidebar window (SlidingOverlay) shows: the weather of
 * the saved place (setting current_location, written by DailyLocationUpdateWorker) from the radar
 * home's weather API, loaded each time the page opens: current weather, hourly and daily forecast,
 * air quality and the sun's times, in the unit of setting default_temperature_unit.
 */
class RadarMainView(context: Context) : FrameLayout(context), SidebarView {
    lateinit var sidebarHost: SidebarHost

    /** The location opt-in prompt's model (ClickHandler case 3 reads it; nothing constructs that kind, so it stays unset). */
    @JvmField
    var optInViewModel: FixLocationViewModel? = null
    private var loadJob: Job? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.radar_home_page, this, true)
        findViewById<View>(R.id.radar_home_retry).setOnClickListener { loadWeather() }
        // The card's refresh button reloads the weather.
        findViewById<CurrentSummaryView>(R.id.radar_home_current).currentlyItemListener = object : WeatherScreenListener {
            override fun onWeatherCardClicked(viewId: Int) {
                if (viewId == R.id.ivRefresh) loadWeather()
            }
        }
    }

    override val view: View
        get() = this

    override fun onSidebarMove(progress: Float) {
        alpha = progress
    }

    /** Each opening loads the saved place's weather anew. */
    override fun onSidebarResume() = loadWeather()

    override fun onActivityPause() {
        loadJob?.cancel()
    }

    /** The page has no inner screens: back closes the sidebar. */
    override fun canProcessBack() = false

    override fun onBackPressed() = sidebarHost.closeSidebar()

    fun loadWeather() {
        val location = savedLocation()
        if (location == null) {
            showFailure()
            return
        }
        loadJob?.cancel()
        loadJob = sidebarHost.activity().lifecycleScope.launch {
            val repository = AppComponents.from(context).weatherRepositoryProvider.get() as WeatherRepository
            DetailedWidgetWeatherLoader(repository).execute(WeatherQueryParam(location.latitude, location.longitude))
                .fold({ showFailure() }, { show(location, it as CompleteForecastResponse, tempUnit()) })
        }
    }

    private fun showFailure() {
        findViewById<CurrentSummaryView>(R.id.radar_home_current).bindSummary(null)
        findViewById<View>(R.id.radar_home_error).visibility = View.VISIBLE
        findViewById<View>(R.id.radar_home_retry).visibility = View.VISIBLE
    }

    private fun show(location: LastLocation, forecast: CompleteForecastResponse, unit: TempUnit) {
        val current = forecast.current
        if (current == null) {
            showFailure()
            return
        }
        findViewById<View>(R.id.radar_home_error).visibility = View.GONE
        findViewById<View>(R.id.radar_home_retry).visibility = View.GONE
        // The API answers in imperial units; they are shown in the chosen unit.
        fun temp(value: Double) = Temperature(value, TempUnit.UNIT_IMPERIAL).convertTempTo(unit)
        val zone = ZoneOffset.ofTotalSeconds(current.timezone)
        fun time(seconds: Long, pattern: String) =
            DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(Instant.ofEpochSecond(seconds).atOffset(zone))
        text(R.id.radar_home_location, location.address ?: current.name)
        val speed = current.wind.speed
        val attributes = listOf<WeatherAttribute>(
            TemperatureAttribute(R.string.label_feels_like, 0, temp(current.main.feelsLike), 0),
            OtherWeatherAttribute(R.string.label_humidity, 0, "${current.main.humidity}%", 0),
            WindAttribute(R.string.label_wind, 0, speed, speedInMph = "${speed.formatDouble()} mph",
                speedInKmph = "${(speed * KMPH_PER_MPH).formatDouble()} km/h", selectedTempUnit = unit, representationColor = 0))
        fun both(fahrenheit: Double) = Temperature(fahrenheit, TempUnit.UNIT_IMPERIAL).let { it.convertTempTo(TempUnit.UNIT_METRIC) to it }
        val (tempC, tempF) = both(current.main.temperature)
        val (minC, minF) = both(current.main.tempMin)
        val (maxC, maxF) = both(current.main.tempMax)
        val weather = current.weather.firstOrNull()
        findViewById<CurrentSummaryView>(R.id.radar_home_current).bindSummary(CurrentWeatherSummary(
            WeatherIconMapper2.bigIcons[weather?.icon] ?: R.drawable.iv_currently_error, tempC, tempF, minC, minF, maxC, maxF,
            weather?.description.orEmpty(), time(current.timeOfForecast, "EEE h:mm a"), attributes.toMutableList(),
            attributes[0] as TemperatureAttribute, current.timeOfForecast * 1000, unit))
        val attrs = findViewById<LinearLayout>(R.id.radar_home_attrs)
        attrs.removeAllViews()
        attributes.forEachIndexed { i, attribute ->
            attrs.addView(AttributeView(context, null).apply { setContent(attribute.name, attribute.value, i < attributes.size - 1) })
        }
        val hourly = findViewById<LinearLayout>(R.id.radar_home_hourly)
        hourly.removeAllViews()
        forecast.hourly?.dataList?.take(HOURS)?.map {
            val fahrenheit = Temperature(it.main.temperature, TempUnit.UNIT_IMPERIAL)
            HourlyForecast(Date(it.timeOfForecast * 1000), time(it.timeOfForecast, "EEE"), time(it.timeOfForecast, "h a"),
                fahrenheit.convertTempTo(TempUnit.UNIT_METRIC), fahrenheit, 0, it.weatherList.firstOrNull()?.description.orEmpty(),
                isNight = it.sys?.dayOrNight == "n", selectedTempUnit = unit)
        }?.forEach { hourly.addView(row("${it.timeStr}\n${it.getTempStr()}")) }
        val daily = findViewById<LinearLayout>(R.id.radar_home_daily)
        daily.removeAllViews()
        forecast.daily?.list?.forEach {
            daily.addView(row("${time(it.timeOfForecast, "EEE")}  ${temp(it.temp.max).tempStr} / ${temp(it.temp.min).tempStr}  " +
                it.weatherList.firstOrNull()?.description.orEmpty()))
        }
        val air = forecast.airQualityResponse?.list?.firstOrNull()
        text(R.id.radar_home_aqi, if (air == null) "" else context.getString(R.string.minus1_aqi, air.main.aqi, air.components.pm2_5))
        text(R.id.radar_home_sun, context.getString(R.string.minus1_sun, time(current.sys.sunrise, "h:mm a"), time(current.sys.sunset, "h:mm a")))
    }

    private fun text(id: Int, value: String) {
        findViewById<TextView>(id).text = value
    }

    private fun row(value: String) = TextView(context, null, 0, R.style.Minus1Text).apply { text = value }

    companion object {
        /** ClickHandler case 3's sidebar launch after the opt-in: loads the weather again. */
        @JvmStatic
        fun launchSidebarCoroutine(view: RadarMainView) = view.loadWeather()

        private const val HOURS = 12
        private const val KMPH_PER_MPH = 1.609344

        /** The place of setting current_location ({"latitude":..,"longitude":..,"geo":..}), null when unset. */
        fun savedLocation(): LastLocation? {
            val json = PreferenceStore.getString("current_location", null) ?: return null
            val map: Map<String, String> = Gson().fromJson(json, object : TypeToken<Map<String, String>>() {}.type) ?: return null
            val latitude = map["latitude"]?.toDoubleOrNull() ?: return null
            val longitude = map["longitude"]?.toDoubleOrNull() ?: return null
            return LastLocation(true, latitude, longitude, map["geo"])
        }

        /** Setting default_temperature_unit (a TempUnit name), imperial by default, as the widgets read it. */
        fun tempUnit(): TempUnit =
            PreferenceStore.getString("default_temperature_unit", TempUnit.UNIT_IMPERIAL.name)?.let { TempUnit.getValueOf(it) } ?: TempUnit.UNIT_IMPERIAL
    }
}
