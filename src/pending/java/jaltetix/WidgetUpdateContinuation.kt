/*
 * Runs one widget refresh for a weather widget update worker. It checks location permission, reads
 * configuration strings from preferences, builds the weather SDK component, and refreshes the
 * widget by either the geo path or the last-location path. On both success and any exception it
 * removes the worker's network listener and saves the widget's state as true. On an exception it
 * also pushes an error state to the widget and returns failure.
 */
package jaltetix

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.work.ListenableWorker
import com.lorrovia.app.android.weathersdk.ui.widget.widgetprovider.WidgetProvider
import com.lorrovia.app.android.weathersdk.ui.widget.worker.WeatherWidgetUpdateWorker

class WidgetUpdateContinuation(private val worker: WeatherWidgetUpdateWorker) {

    suspend fun invoke(): ListenableWorker.Result {
        return try {
            // Either coarse or fine location permission is enough to count as granted.
            val hasLocationPermission =
                ContextCompat.checkSelfPermission(worker.appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        (ContextCompat.checkSelfPermission(worker.appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)

            val appScheme = PreferenceManager.getDefaultSharedPreferences(worker.appContext)
                .getString("app_scheme", "") ?: ""

            // A missing or null preference becomes an empty string before being passed to the SDK.
            val authToken = PreferenceStore.getPreference("auth_token", "") as String? ?: ""
            val weatherBaseUrl = PreferenceStore.getPreference("weather_base_url", "") as String? ?: ""
            val cloudFunctionUrl = PreferenceStore.getPreference("cloud_function_url", "") as String? ?: ""

            val sdkResponse = WeatherSdk.createComponent(
                worker.appContext as Application,
                appScheme,
                authToken,
                weatherBaseUrl,
                cloudFunctionUrl
            )

            // createComponent may return null; every later get is then null-safe and yields null,
            // which is passed on to the update call.
            val widgetSettingsManager = sdkResponse?.labelFont?.get() as TouchMarker?

            if (hasLocationPermission.not()) {
                // Without location permission the widget is updated through updateWidgetByGeo,
                // using the value read from overlineFont.
                val last_location = sdkResponse?.overlineFont?.get() as DelegateWrapper?

                WeatherWidgetUpdateWorker.updateWidgetByGeo(
                    worker,
                    last_location,
                    widgetSettingsManager
                )
            } else {
                // With permission granted, the value read from buttonFont feeds
                // updateWidgetByLastLocation.
                val collection = sdkResponse?.buttonFont?.get() as DataSourceProvider?

                WeatherWidgetUpdateWorker.updateWidgetByLastLocation(
                    worker,
                    collection,
                    widgetSettingsManager
                )
            }

            // The listener is removed before saving state and again on the failure path, so it is
            // not left registered whichever way the work ends.
            NetworkMonitor.removeListener(worker.workState)

            // widget_id falls back to 0 when the input data lacks it.
            WidgetStateStore.saveState(
                worker.appContext,
                worker.inputData.getInt("widget_id", 0), true
            )

            ListenableWorker.Result.success()
        } catch (e: Exception) {
            NetworkMonitor.removeListener(worker.workState)
            // Any exception, including one from the SDK or either update call, shows an error
            // state through a new WidgetProvider.
            worker.pushWidgetUpdate(
                WidgetState
                    (
                    hasError = true
                ),
                WidgetProvider()
            )

            WidgetStateStore.saveState(
                worker.appContext,
                worker.inputData.getInt("widget_id", 0), true
            )

            // Worker failed
            return ListenableWorker.Result.failure()
        }
    }
}
