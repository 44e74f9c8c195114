package jaltetix

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.launcher3.R
import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.domain.models.WeatherQueryParam
import com.welrovan.android.radarhome.presentation.models.TempUnit
import com.welrovan.android.radarhome.presentation.models.Temperature
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/** One day of the daily forecast tab: its label, high and low in the chosen unit, and its attributes. */
data class DailyForecastItem(val time: Long, val day: String, val max: String, val min: String, val maxValue: Double,
                             val description: String, val attributes: List<Pair<String, String>>, val sun: SunMoonDetails)

/**
 * The daily forecast tab's data (written from its caller, DailyForecastFragment): the days of the
 * radar home's weather API for a place, the selected day ([upshootNowWeather]) and the load state.
 */
class ForecastViewModel(application: Application) : AndroidViewModel(application) {
    val upshootNowWeather = MutableLiveData(0)
    val upshootSelectedPosition = MutableLiveData<Int>()
    val upshootIsRefreshing = MutableLiveData(false)
    val upshootErrorMessageEvent = MutableLiveData<String?>()
    val upshootDailyForecastList = MutableLiveData<List<DailyForecastItem>>()
    val upshootSetupDailySelector = MutableLiveData<Int>()
    val upshootSetupWeatherInfoSelector = MutableLiveData<Int>()
    private var showTomorrow = false

    init {
        RadarMainView.savedLocation()?.let { refresh(it, false) }
    }

    /** Selects the second day once the days are loaded. */
    fun displayTomorrowWeather() {
        showTomorrow = true
        if ((upshootDailyForecastList.value?.size ?: 0) > 1) select(1)
    }

    fun select(position: Int) {
        upshootNowWeather.value = position
        upshootSelectedPosition.value = position
    }

    fun refresh(location: LastLocation, force: Boolean) {
        upshootIsRefreshing.value = true
        viewModelScope.launch {
            val app = getApplication<Application>()
            val unit = RadarMainView.tempUnit()
            try {
                val repository = AppComponents.from(app).weatherRepositoryProvider.get() as WeatherRepository
                val daily = repository.getDailyWeather(WeatherQueryParam(location.latitude, location.longitude, force))
                val zone = ZoneOffset.ofTotalSeconds(daily.city.timezone)
                val zoneId = "GMT" + zone.id.replace("Z", "+00:00")
                fun time(seconds: Long) = DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault()).format(Instant.ofEpochSecond(seconds).atOffset(zone))
                fun temp(value: Double) = Temperature(value, TempUnit.UNIT_IMPERIAL).convertTempTo(unit)
                upshootDailyForecastList.value = daily.list.map {
                    DailyForecastItem(it.timeOfForecast,
                        DateTimeFormatter.ofPattern("EEE d", Locale.getDefault()).format(Instant.ofEpochSecond(it.timeOfForecast).atOffset(zone)),
                        temp(it.temp.max).tempStr, temp(it.temp.min).tempStr, temp(it.temp.max).tempValue,
                        it.weatherList.firstOrNull()?.description.orEmpty(),
                        listOf(app.getString(R.string.label_feels_like) to temp(it.feelsLike.day).tempStr,
                            app.getString(R.string.label_wind) to "${it.windSpeed.formatDouble()} mph",
                            app.getString(R.string.daily_attr_pressure) to "${it.pressure.formatDouble()} hPa",
                            app.getString(R.string.daily_attr_rain_chance) to "${(it.pop * 100).toInt()}%"),
                        SunMoonDetails(it.sunrise, it.sunset, time(it.sunrise), time(it.sunset), R.drawable.ic_sun_set, zoneId, it.timeOfForecast))
                }
                select(if (showTomorrow && daily.list.size > 1) 1 else upshootNowWeather.value ?: 0)
            } catch (e: Exception) {
                upshootErrorMessageEvent.value = e.message ?: app.getString(R.string.error_description_daily)
            }
            upshootIsRefreshing.value = false
        }
    }
}
