/*
 * Decides what to post to the view model's in-feed ad LiveData after a short delay. It posts null
 * when there is no network, no SDK communicator, or when the ad unit is disabled. Otherwise it
 * posts a medium-rectangle request model built from remote config. The preloading flag chooses
 * which remote key supplies the ad unit id.
 */
package jaltetix

import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.delay

private suspend fun preloadInfeedAd(viewModel: WeatherViewModel) {
        // This delay is cancellable, so a cancellation here skips posting anything.
        delay(200)
        val preloadEnabled =
            RemoteConfig.getBoolean("platform_weather_screen_preloading_ads_enable")
        val adUnitKey = if (preloadEnabled) {
            "weather_widget_preload_infeed_ad_unit_id"
        } else {
            "weather_widget_infeed_ad_unit_id"
        }
        val adUnitId = RemoteConfig.getString(adUnitKey)
        val infeedEnabled = RemoteConfig.getBoolean(
            "enable_platform_weather_screen_infeed_ad"
        )
        // Reads a stored monitoring flag rather than querying the network. False posts null and
        // stops.
        val hasNetwork = NetworkMonitor.monitoring.get()

        if (!hasNetwork) {
            viewModel.infeedAd.postValue(null)
            return
        }

        if (WeatherSdk.communicator == null) {
            Logger2.warn(
                "##WeatherSDK##", "communicator object is null", null, 4
            )
        }

        // The communicator check repeats the one above, which only logs a warning.
        if (WeatherSdk.communicator == null || !AdManagerHelper.isAdUnitEnabled(
                adUnitId, infeedEnabled
            )
        ) {
            viewModel.infeedAd.postValue(null)
        } else {
            // The key and flag are read from RemoteConfig again rather than reused, so the posted
            // unit id comes from this second read.
            val key = if (RemoteConfig.getBoolean(
                    "platform_weather_screen_preloading_ads_enable"
                )
            ) "weather_widget_preload_infeed_ad_unit_id" else "weather_widget_infeed_ad_unit_id"
            val initialAd = AdBaseDataModel(
                "", arrayOf(AdSize.MEDIUM_RECTANGLE), RemoteConfig.getString(key),
                "homescreen_widget", RemoteConfig.getBoolean(
                    "platform_weather_screen_preloading_ads_enable"
                ), 40
            )
            // postValue delivers on the main thread, and a later post before delivery replaces
            // this value.
            viewModel.infeedAd.postValue(initialAd)
        }
    }
