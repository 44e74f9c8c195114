/*
 * Reads the saved temperature unit, defaulting to imperial, returns early if the preference read
 * gives null, and stores the unit on the view model. It then fetches hourly and daily weather for
 * the location; the first callback re-runs this function with the same arguments, and the second
 * calls onWeatherFetchFailed.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.domain.models.WeatherQueryParam
import com.welrovan.android.radarhome.presentation.models.TempUnit

suspend fun RadarWeatherViewModel.loadWeatherWithUnit(
    location: LastLocation,
    refresh: Boolean,
) {
    val unit =
        PreferenceStore.getString(
            "default_temperature_unit",
            TempUnit.UNIT_IMPERIAL.name,
        ) ?: return
    tempUnit = TempUnit.getValueOf(unit)

    fetchHourlyAndDaily(
        weatherSource,
        WeatherQueryParam(location.latitude, location.longitude, refresh),
        { loadWeatherWithUnit(location, refresh) },
        { onWeatherFetchFailed() },
    )
}
