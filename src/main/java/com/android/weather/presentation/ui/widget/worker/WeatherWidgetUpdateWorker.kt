package com.android.weather.presentation.ui.widget.worker

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import android.widget.RemoteViews

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.GeoData
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation
import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import com.android.weather.presentation.widget.widgetprovider.WidgetProvider

import kotlinx.coroutines.withContext

import jaltetix.CallSuccess
import jaltetix.GeoCallErrorHandler
import jaltetix.GeoMapper
import jaltetix.GeoRequest
import jaltetix.GeoSource
import jaltetix.ImperialUnitCountries
import jaltetix.LastLocationSource
import jaltetix.NetworkMonitor
import jaltetix.SafeCall
import jaltetix.UnitSystem
import jaltetix.WeatherCallErrorHandlers
import jaltetix.WeatherSource
import jaltetix.WeatherUiMapper
import jaltetix.NoOpNetworkListener
import jaltetix.WidgetUiState
import kotlinx.coroutines.Dispatchers

class WeatherWidgetUpdateWorker(
    val context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    // Callback registered with the network monitor
    val networkCallback = NoOpNetworkListener()

    init {
        // Registration happens in every worker instance, so each scheduled run adds its own
        // callback; doWork removes it when the run ends.
        NetworkMonitor.register(networkCallback)
    }

    companion object {
        /**
         * Resolves the location through the geo source and updates the widget with its weather.
         * Shows the no-internet or error state when the location can't be resolved.
         */
        suspend fun updateWidgetWithGeo(
            worker: WeatherWidgetUpdateWorker,
            geoSource: GeoSource?,
            weatherSource: WeatherSource?,
        ) {
            // 1) get location
            if (geoSource == null) {
                // If the geo source is missing
                worker.updateNoInternetState(noInternet = false) // show “Something went wrong”
                return
            }
            val geoRequest = GeoRequest()
            val geoOutcome = SafeCall.execute(
                3,
                1,
                { geoSource.getGeo(geoRequest) },
                GeoCallErrorHandler.instance
            )
            when (geoOutcome) {
                is CallSuccess -> {
                    val geoData: GeoData? = geoOutcome.value
                    if (geoData != null) {
                        // Pass LastLocation to fetchCurrentWeather
                        worker.fetchCurrentWeather(GeoMapper.toLastLocation(geoData.geo), weatherSource)
                    } else {
                        // If geoData is null => treat as "Something went wrong"
                        worker.updateNoInternetState(noInternet = false)
                    }
                }

                else -> {
                    // Now differentiate "No Internet" vs other error using the network monitor:
                    val isOffline = if (NetworkMonitor.isConnected.get()) false else true
                    // A geo failure shows "No Internet" only when the monitor reports
                    // disconnected. A failure while connected shows "Something went wrong".
                    worker.updateNoInternetState(noInternet = isOffline)
                }
            }
        }

        /**
         * Reads the last known location and updates the widget with its weather.
         * Shows the no-internet or error state when the location can't be read.
         */
        suspend fun updateWidgetWithLocation(
            worker: WeatherWidgetUpdateWorker,
            locationSource: LastLocationSource?,
            weatherSource: WeatherSource?,
        ) {
            // 1) get location
            if (locationSource == null) {
                // If the location source is missing
                worker.updateNoInternetState(noInternet = false) // show “Something went wrong”
                return
            }
            // The last location is read on the Dispatchers.IO dispatcher before any weather call starts.
            val locationResult = withContext(Dispatchers.IO) {
                LastLocationSource.fetchLastLocation()
            }
            when (locationResult) {
                is CallSuccess -> {
                    val loc: LastLocation? = locationResult.value
                    if (loc != null) {
                        // Pass LastLocation to fetchCurrentWeather
                        worker.fetchCurrentWeather(loc, weatherSource)
                    } else {
                        // If loc is null => treat as "Something went wrong"
                        worker.updateNoInternetState(noInternet = false)
                    }
                }

                else -> {
                    // Now differentiate "No Internet" vs other error using the network monitor:
                    val isOffline = if (NetworkMonitor.isConnected.get()) false else true
                    // Same rule as the geo path: offline gives "No Internet", any failure while
                    // connected gives "Something went wrong".
                    worker.updateNoInternetState(noInternet = isOffline)
                }
            }
        }
    }

    /**
     * Always returns success whatever fetchCurrentWeather returned, so a retry result from the
     * fetch never reaches WorkManager.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            updateWidgetWithLocation(
                this@WeatherWidgetUpdateWorker,
                LastLocationSource.current, WeatherSource.current
            )
        } finally {
            NetworkMonitor.removeListener(networkCallback)
        }
        Result.success()
    }

    /**
     * Fetches the current weather for the location and pushes it to the widget.
     * On failure shows "No Internet" when offline, otherwise "Something went wrong".
     */
    suspend fun fetchCurrentWeather(
        lastLocation: LastLocation,
        weatherSource: WeatherSource?,
    ): Result {
        // Imperial units only when the location's country code is in ImperialUnitCountries.codes;
        // any other code gives metric.
        val units =
            if (ImperialUnitCountries.codes.contains(lastLocation.countryCode)) UnitSystem.UNIT_IMPERIAL else UnitSystem.UNIT_METRIC
        val query = WeatherQueryParam(
            lastLocation.latitude,
            lastLocation.longitude
        )
        val weatherApiOutcome = if (weatherSource == null) {
            null
        } else {
            SafeCall.execute(
                3,
                1,
                { weatherSource.getCurrentWeather(query) },
                WeatherCallErrorHandlers.current
            )
        }
        return when (weatherApiOutcome) {
            null -> {
                // No weather source => "Something went wrong"
                updateNoInternetState(noInternet = false)
                // A missing weather source returns retry, the same as a failed call, after showing
                // "Something went wrong".
                Result.retry()
            }

            is CallSuccess -> {
                // Success => show the fetched weather
                val data: CurrentWeatherData? = weatherApiOutcome.value
                // A success carrying null data still pushes isSuccess = true with no weather, and
                // buildRemoteViews then shows "Something went wrong" rather than an empty layout.
                val weatherDataToDisplay = data?.let { WeatherUiMapper.map(it, units) }
                // Show success => noInternet=false
                pushWidgetUpdate(
                    WidgetUiState(
                        weatherDataToDisplay,
                        isSuccess = true,
                    ),
                    WidgetProvider()
                )
                Result.success()
            }

            else -> {
                // Error (e.g., network) => check the network monitor
                val networkChk = if (NetworkMonitor.isConnected.get()) false else true
                // A failed call asks for a retry in both cases; only the message depends on the
                // monitor's connectivity flag.
                updateNoInternetState(noInternet = networkChk)
                Result.retry()
            }
        }
    }

    /**
     * Pushes an error state to the widget.
     * - noInternet selects "No Internet" instead of "Something went wrong"
     */
    fun updateNoInternetState(noInternet: Boolean) {
        // The error state carries no weather, and noInternet picks which message buildRemoteViews
        // shows.
        pushWidgetUpdate(
            WidgetUiState(
                isSuccess = false,
                noInternet = noInternet
            ),
            WidgetProvider()
        )
    }

    /**
     * Push the widget update to the AppWidgetManager for the widget id from the input data
     */
    fun pushWidgetUpdate(widgetState: WidgetUiState, provider: WidgetProvider) {
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        // widget_id must be in the work input data. Without it nothing is pushed and the call
        // returns silently.
        val widgetId = inputData.getInt("widget_id", AppWidgetManager.INVALID_APPWIDGET_ID)
        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {  // Ensure valid widget ID
            // Failures while building or pushing the views are caught here, so an update error
            // never fails the worker run.
            try {
                val remoteViews: RemoteViews =
                    WidgetProvider.buildRemoteViews(
                        context,
                        widgetState = widgetState,
                        widgetId = widgetId
                    ) // Pass appWidgetId
                appWidgetManager.updateAppWidget(widgetId, remoteViews) // Update the specific widget
            } catch (e: Exception) {
                Log.e("WeatherWidgetUpdateWorker", "Widget update failed for id $widgetId", e)
            }
        }
    }


}
