/*
 * A WorkManager coroutine worker that refreshes one home-screen weather widget. updateFromGps and
 * updateFromLastKnown each resolve a LastLocation and pass it to fetchCurrentWeather, which picks
 * a unit system, queries the remote source and pushes a WidgetState. Failures go through
 * showWidgetState, whose networkDown flag comes from the shared NetworkMonitor.monitoring flag.
 */
package com.lorrovia.app.android.weathersdk.ui.widget.worker

import android.appwidget.AppWidgetManager
import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.GeoData
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation
import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import com.lorrovia.app.android.weathersdk.ui.widget.widgetprovider.WidgetProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import jaltetix.AppConstant
import jaltetix.DataSourceProvider
import jaltetix.GeoDataSource
import jaltetix.GeoQueryOptions
import jaltetix.ImperialCountries
import jaltetix.NetworkMonitor
import jaltetix.NetworkStateListener2
import jaltetix.Success
import jaltetix.WeatherRemoteSource
import jaltetix.WeatherRemoteSourceImpl
import jaltetix.WidgetState
import jaltetix.loadLastLocation
import jaltetix.runCached
import jaltetix.toLastLocation
import jaltetix.toWidgetData

internal class WeatherWidgetUpdateWorker(
    val appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {
    private val workState = NetworkStateListener2()

    /**
     * Registers workState with NetworkMonitor when the worker is constructed, before any update
     * method can run.
     */
    init { NetworkMonitor.addListener(workState) }

    suspend fun updateFromGps(geoSource: GeoDataSource?, remote: WeatherRemoteSource?) {
        // Without a geo source no lookup is possible, so an error state with networkDown false is
        // shown.
        if (geoSource == null) { this.showWidgetState(false); return }
        val options = GeoQueryOptions()
        val geoResult = runCached(block = { geoSource.getGeoData(options) }, onError = { })
        // A Success holding a null value still shows an error, and a failed lookup reports
        // networkDown as the inverse of NetworkMonitor.monitoring.
        if (geoResult is Success) {
            val geoData = geoResult.value as GeoData?
            if (geoData != null) this.fetchCurrentWeather(geoData.geo.toLastLocation(), remote)
            else this.showWidgetState(false)
        } else if (NetworkMonitor.monitoring.get()) {
            this.showWidgetState(false)
        } else {
            this.showWidgetState(true)
        }
    }

    suspend fun updateFromLastKnown(localSource: DataSourceProvider?, remote: WeatherRemoteSource?) {
        if (localSource == null) { this.showWidgetState(false); return }
        // Reads the stored last location on the IO dispatcher; the outcome is handled the same way
        // as the geo lookup in updateFromGps.
        val locResult = withContext(Dispatchers.IO) { loadLastLocation() }
        if (locResult is Success) {
            val lastLocation = locResult.value as LastLocation?
            if (lastLocation != null) this.fetchCurrentWeather(lastLocation, remote)
            else this.showWidgetState(false)
        } else if (NetworkMonitor.monitoring.get()) {
            this.showWidgetState(false)
        } else {
            this.showWidgetState(true)
        }
    }

    suspend fun fetchCurrentWeather(
        location: LastLocation,
        remote: WeatherRemoteSource?,
    ): ListenableWorker.Result {
        // A country code listed in ImperialCountries.codes selects UNIT_IMPERIAL; any other code
        // gives UNIT_METRIC.
        val unit = if (location.countryCode in ImperialCountries.codes) AppConstant.UNIT_IMPERIAL
                   else AppConstant.UNIT_METRIC
        val param = WeatherQueryParam(location.latitude, location.longitude)
        val weatherResult = remote?.let {
            val weatherSource = it as WeatherRemoteSourceImpl
            runCached(block = { weatherSource.getCurrentWeather(param) }, onError = { })
        }
        // A null weatherResult, which comes from a null remote, returns retry, as a failed call
        // does; success is returned only after a fetched result has been pushed to the widget.
        return if (weatherResult == null) {
            this.showWidgetState(false); ListenableWorker.Result.retry()
        } else if (weatherResult is Success) {
            // A null CurrentWeatherData still yields a WidgetState marked successful, with null
            // data.
            val weatherWidgetData = (weatherResult.value as CurrentWeatherData?)?.toWidgetData(unit)
            this.pushWidgetUpdate(WidgetState(data = weatherWidgetData, isSuccess = true), WidgetProvider())
            ListenableWorker.Result.success()
        } else {
            if (NetworkMonitor.monitoring.get()) this.showWidgetState(false)
            else this.showWidgetState(true)
            ListenableWorker.Result.retry()
        }
    }

    override suspend fun doWork(): ListenableWorker.Result = withContext(Dispatchers.IO) {
        ListenableWorker.Result.success()
    }

    fun showWidgetState(networkDown: Boolean) {
        this.pushWidgetUpdate(WidgetState(isSuccess = false, networkDown = networkDown), WidgetProvider())
    }

    fun pushWidgetUpdate(state: WidgetState, provider: WidgetProvider) {
        val mgr = AppWidgetManager.getInstance(applicationContext)
        // The target widget comes from the input data key widget_id; when that key is absent, the
        // INVALID_APPWIDGET_ID default means no update is sent.
        val widgetId = inputData.getInt("widget_id", AppWidgetManager.INVALID_APPWIDGET_ID)
        try {
            // WidgetProvider.buildRemoteViews builds the views for this state and id; any
            // exception from building or updating is caught and the update is dropped.
            if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) mgr.updateAppWidget(widgetId, WidgetProvider.buildRemoteViews(this@WeatherWidgetUpdateWorker.appContext, state, widgetId))
        } catch (e: Exception) { e.message }
    }
}
