/*
 * Drives the daily forecast widget with the same online/offline split as the other providers: it
 * queues an update when connected and otherwise draws a no-internet layout with a try-again
 * refresh button. renderWidget fills the current, max and min temperatures, the icon, the city and
 * the condition. When the daily list holds at least two days, it also shows today's morning, day,
 * evening and night temperatures plus tomorrow's morning temperature, all converted to the unit of
 * maxTemp. The finished views are pushed to the launcher, then handed to updateWidgetViews, and
 * launchRefresh is called last.
 */
package com.welrovan.android.radarhome.presentation.widget.providers

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.android.launcher3.R
import com.welrovan.android.radarhome.domain.models.DailyInfo
import com.welrovan.android.radarhome.presentation.models.TempUnit
import com.welrovan.android.radarhome.presentation.models.Temperature
import com.welrovan.android.radarhome.presentation.models.WidgetForecastData
import jaltetix.ConnectivityChecker
import jaltetix.WeatherWidgetProvider
import jaltetix.WidgetType

class WeatherWidgetDailyProvider : WeatherWidgetProvider() {

    override fun getWidgetType(): WidgetType = WidgetType.WIDGET_DAILY_WEATHER

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Each id is handled on its own through onUpdateWidget.
        appWidgetIds.forEach { appWidgetId ->
            onUpdateWidget(context, appWidgetId, widgetType, appWidgetManager)
        }
    }

    override fun onUpdateWidget(context: Context, id: Int, widgetType: WidgetType, appWidgetManager: AppWidgetManager) {
        if (ConnectivityChecker(context, null).isConnected()) {
            enqueueUpdate(context, id, widgetType)
        } else {
            val remoteView = RemoteViews(context.packageName, R.layout.widget_weather_daily_forecast).apply {
                // Offline uses INVISIBLE rather than GONE for the data and loading views, so they
                // keep their space in the layout while hidden.
                setViewVisibility(R.id.data_container, View.INVISIBLE)
                setViewVisibility(R.id.loading_container, View.INVISIBLE)
                setViewVisibility(R.id.no_internet_container, View.VISIBLE)
                setOnClickPendingIntent(
                    R.id.tv_try_again,
                    createRefreshPendingIntent(
                        context,
                        id,
                        "try_again_btn",
                        WeatherWidgetDailyProvider::class.java
                    )
                )
                // The outer container's visibility is not set in this branch, so it keeps whatever
                // the layout defines.
                setBoolean(R.id.container, "setEnabled", true)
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
        // There is no real widget to draw into, so rendering and the refresh launch are skipped.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            return
        }
        val rvDailyForecast = RemoteViews(context.packageName, R.layout.widget_weather_daily_forecast)
        rvDailyForecast.apply {
            // A missing temperature shows as empty text. tv_temp gets the string with its unit,
            // while max and min use the bare tempStr.
            setTextViewText(R.id.tv_temp, weatherData.temp?.tempStrWithUnit.orEmpty())
            // Without an icon, the image view keeps the layout's default image.
            weatherData.weatherConditionIcon?.let { setImageViewResource(R.id.weather_icon, it) }
            setViewVisibility(R.id.no_internet_container, View.GONE)
            setViewVisibility(R.id.loading_container, View.GONE)
            setViewVisibility(R.id.data_container, View.VISIBLE)
            setViewVisibility(R.id.container, View.VISIBLE)
            setTextViewText(R.id.tv_max_temp, weatherData.maxTemp?.tempStr.orEmpty())
            setTextViewText(R.id.tv_min_temp, weatherData.minTemp?.tempStr.orEmpty())
            setTextViewText(R.id.tv_city_name, weatherData.locationName)
            setTextViewText(R.id.tv_weather_status, weatherData.weatherCondition)
        }
        val dailyForecastList: List<DailyInfo> = weatherData.dailyInfoList
        // With an empty list, the five time-of-day slots keep whatever text the layout defines.
        if (dailyForecastList.isNotEmpty()) {
            val currentDayForecast: DailyInfo? = dailyForecastList[0]
            // Index 1 is read only when it exists, so a one-day list gives null here and the slot
            // block below is skipped entirely.
            val nextDayForecast: DailyInfo? = if (dailyForecastList.size > 1) dailyForecastList[1] else null
            // Day temperatures are wrapped as imperial values and converted to the unit of
            // maxTemp, falling back to imperial when maxTemp is null. For example, with a metric
            // maxTemp, a stored morning value of 50 is treated as 50 °F and shown in Celsius,
            // which is 10 °C.
            val defaultUnit = weatherData.maxTemp?.unit ?: TempUnit.UNIT_IMPERIAL

            // Elements of the list are non-null, so in practice this check turns on whether a
            // second day was present.
            if (currentDayForecast != null && nextDayForecast != null) {
                rvDailyForecast.apply {
                    setTextViewText(
                        R.id.morn_temp,
                        Temperature(
                            currentDayForecast.temp.morn,
                            TempUnit.UNIT_IMPERIAL
                        ).convertTempTo(defaultUnit).tempStr
                    )
                    setTextViewText(
                        R.id.noon_temp,
                        Temperature(
                            currentDayForecast.temp.day,
                            TempUnit.UNIT_IMPERIAL
                        ).convertTempTo(defaultUnit).tempStr
                    )
                    setTextViewText(
                        R.id.eve_temp,
                        Temperature(
                            currentDayForecast.temp.eve,
                            TempUnit.UNIT_IMPERIAL
                        ).convertTempTo(defaultUnit).tempStr
                    )
                    setTextViewText(
                        R.id.night_temp,
                        Temperature(
                            currentDayForecast.temp.night,
                            TempUnit.UNIT_IMPERIAL
                        ).convertTempTo(defaultUnit).tempStr
                    )
                    setTextViewText(
                        R.id.next_morn_temp,
                        Temperature(
                            nextDayForecast.temp.morn,
                            TempUnit.UNIT_IMPERIAL
                        ).convertTempTo(defaultUnit).tempStr
                    )
                }
            }
        }
        // Tapping anywhere on the container fires the intent from createOpenAppIntent for this
        // widget id.
        rvDailyForecast.setOnClickPendingIntent(R.id.container, createOpenAppIntent(appWidgetId, context))
        appWidgetManager.updateAppWidget(appWidgetId, rvDailyForecast)
        // updateWidgetViews receives the same RemoteViews that was just pushed to the launcher.
        updateWidgetViews(context, appWidgetId, rvDailyForecast)
        launchRefresh(appWidgetId, widgetType)
    }
}
