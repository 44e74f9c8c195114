/*
 * Drives the large weather widget, which shows current conditions, a row of hourly items, the last
 * refresh time and a status line. onUpdateWidget shows a spinner and queues an update when online,
 * or draws a no-internet state with a try-again button when offline. renderWidget fills all fields
 * from WidgetForecastData, rebuilds the hourly row and chooses a rain alert or an air quality
 * title for the status. It then restores the refresh icon, wires the refresh and open-app clicks,
 * pushes the views and calls updateWidgetViews and launchRefresh.
 */
package com.welrovan.android.radarhome.presentation.widget.providers

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.android.launcher3.R
import com.welrovan.android.radarhome.presentation.models.WidgetForecastData
import java.text.SimpleDateFormat
import jaltetix.ConnectivityChecker
import jaltetix.WeatherIconMapper2
import jaltetix.WeatherWidgetProvider
import jaltetix.WidgetType

class WeatherWidgetLargeProvider : WeatherWidgetProvider() {

    override fun getWidgetType(): WidgetType = WidgetType.WIDGET_LARGE

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId -> onUpdateWidget(context, appWidgetId, widgetType, appWidgetManager) }
    }

    /**
     * The visible data stays on screen while waiting for the queued update, because only the
     * spinner and the refresh icon change.
     */
    override fun onUpdateWidget(context: Context, id: Int, widgetType: WidgetType, appWidgetManager: AppWidgetManager) {

        if (ConnectivityChecker(context, null).isConnected()) {
            // The partial update swaps the refresh icon for a progress spinner without touching
            // the shown data; renderWidget later hides the spinner and brings the icon back.
            RemoteViews(context.packageName, R.layout.widget_weather_large).apply {
                setViewVisibility(R.id.progress_data_refresh, View.VISIBLE)
                setViewVisibility(R.id.iv_refresh, View.INVISIBLE)
                appWidgetManager.partiallyUpdateAppWidget(id, this)
            }
            enqueueUpdate(context, id, widgetType)
        } else {
            // This is a full update, so only the three containers set here change from the layout
            // defaults, and the container's enabled state is left untouched.
            val remoteView = RemoteViews(context.packageName, R.layout.widget_weather_large).apply {
                setViewVisibility(R.id.data_container, View.GONE)
                setViewVisibility(R.id.loading_container, View.GONE)
                setViewVisibility(R.id.no_internet_container, View.VISIBLE)
                setOnClickPendingIntent(
                    R.id.tv_try_again,
                    createRefreshPendingIntent(context, id, "try_again_btn", WeatherWidgetLargeProvider::class.java)
                )
            }
            appWidgetManager.updateAppWidget(id, remoteView)
        }
    }

    override fun renderWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        weatherData: WidgetForecastData
    ) {
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            return
        }

        RemoteViews(context.packageName, R.layout.widget_weather_large).apply {
            setTextViewText(R.id.tv_city_name, weatherData.locationName)
            setTextViewText(R.id.tv_weather_status, weatherData.weatherCondition)
            weatherData.weatherConditionIcon?.let { setImageViewResource(R.id.weather_icon, it) }
            setTextViewText(R.id.tv_temp, weatherData.temp?.tempStr.orEmpty())
            setTextViewText(R.id.tv_max_temp, weatherData.maxTemp?.tempStr.orEmpty())
            setTextViewText(R.id.tv_min_temp, weatherData.minTemp?.tempStr.orEmpty())
            val refreshTime = weatherData.lastUpdateTime
            // Both formats use the default locale. The stored time is parsed as month/day followed
            // by the clock time, and only the clock part is kept, so a value ending in 5:07 PM
            // displays as 5:07 PM.
            val inputDateFormat = SimpleDateFormat("MM/dd, h:mm aa")
            val outputTimeFormat = SimpleDateFormat("h:mm aa")
            val parsedDate = inputDateFormat.parse(refreshTime)
            val formattedTime = parsedDate?.let { outputTimeFormat.format(it) }
            setTextViewText(R.id.tv_refresh_date, formattedTime ?: weatherData.lastUpdateTime)
            // The hourly container is cleared first because addView appends. Without this,
            // applying these actions to an existing widget view could keep the rows from an
            // earlier render alongside the new ones.
            removeAllViews(R.id.hourly_data_container)

            // One hourly row is added per item, in list order, and an item without an icon keeps
            // the row layout's default image.
            weatherData.hourlyData.forEach { item ->
                val hourlyForecastItem = RemoteViews(context.packageName, R.layout.widget_hourly_item).apply {
                    setTextViewText(R.id.tv_hourly_temp, item.tempStr)
                    setTextViewText(R.id.tv_hourly_time, item.timeStr)
                    item.weatherIcon?.let { icon -> setImageViewResource(R.id.iv_hourly_weather_icon, icon) }
                }
                addView(R.id.hourly_data_container, hourlyForecastItem)
            }

            // A rain alert in the hourly data takes precedence over the air quality title.
            val statusText: String =
                if (weatherData.hourlyData.isNotEmpty() && weatherData.hourlyData.any { WeatherIconMapper2.rainIcons.contains(it.weatherIcon) }
                ) context.getString(R.string.rain_condition_alert_title)
                else {
                    val aqiTitle = when (weatherData.aqi) {
                        in 0..50 -> context.getString(R.string.title_air_quality_good)
                        in 51..100 -> context.getString(R.string.title_air_quality_moderate)
                        in 101..150 -> context.getString(R.string.title_air_quality_unhealthy_for_sensitive_group)
                        in 151..200 -> context.getString(R.string.title_air_quality_unhealthy)
                        in 201..300 -> context.getString(R.string.title_air_quality_very_unhealthy)
                        in 301..500 -> context.getString(R.string.title_air_quality_hazardous)
                        else -> ""
                    }
                    aqiTitle
                }
            setTextViewText(R.id.tv_updated_weather_status, statusText)
            setViewVisibility(R.id.data_container, View.VISIBLE)
            setViewVisibility(R.id.loading_container, View.GONE)
            setViewVisibility(R.id.no_internet_container, View.GONE)
            // This undoes the spinner that onUpdateWidget showed while the update was pending.
            setViewVisibility(R.id.progress_data_refresh, View.GONE)
            setViewVisibility(R.id.iv_refresh, View.VISIBLE)
            // The refresh button reuses the refresh PendingIntent, labelled refresh_btn here
            // instead of the offline try_again_btn.
            setOnClickPendingIntent(
                R.id.iv_refresh,
                createRefreshPendingIntent(context, appWidgetId, "refresh_btn", WeatherWidgetLargeProvider::class.java)
            )
            setOnClickPendingIntent(R.id.container, createOpenAppIntent(appWidgetId, context))
            // The full update is pushed before updateWidgetViews and launchRefresh run with the
            // same views.
            appWidgetManager.updateAppWidget(appWidgetId, this)
            updateWidgetViews(context, appWidgetId, this)
            launchRefresh(appWidgetId, widgetType)
        }
    }

}
