/*
 * Turns a current-weather record's sunrise and sunset into millisecond times and upper-cased "h:mm
 * aa" labels. It then saves them, with the last location name, on the main thread.
 */
package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.CurrentlySys
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WeatherViewModel.loadSunTimes(sys: CurrentlySys) {
    val sunriseMillis = LauncherHelper.toMillis(sys.sunrise)
    val sunsetMillis = LauncherHelper.toMillis(sys.sunset)
    // Locale.ROOT keeps the upper-casing independent of the device locale's case rules.
    val sunrise = LauncherHelper.formatTime(lastLocationName, "h:mm aa", sys.sunrise)
        .uppercase(Locale.ROOT)
    val sunset = LauncherHelper.formatTime(lastLocationName, "h:mm aa", sys.sunset)
        .uppercase(Locale.ROOT)

    val sunMoonData = SunMoonData(
        sunriseMillis,
        sunsetMillis,
        sunrise,
        sunset,
        lastLocationName
    )
    withContext(Dispatchers.Main) {
        saveSunMoon(sunMoonData)
    }
}
