/*
 * Hands the location and loader flag straight to the view model's daily forecast load.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.LastLocation

internal suspend fun DailyForecastViewModel.saveLocation(locationInfo: LastLocation, showLoader: Boolean) {
    loadDailyForecast(locationInfo, showLoader)
}
