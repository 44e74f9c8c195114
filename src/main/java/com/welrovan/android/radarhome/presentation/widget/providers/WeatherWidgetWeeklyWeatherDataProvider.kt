/*
 * Drives the weekly forecast widget, which shows current conditions plus one row per day. onUpdate
 * passes each id to onUpdateWidget, which calls enqueueUpdate when connected and otherwise draws
 * the no-internet panel with a retry intent. renderWidget fills the header from WidgetForecastData
 * and turns each dailyInfoList entry into a DailyWeatherSummaryItemData. It then inflates one
 * view_widget_weekly_item row per entry into hourly_data_container, applies the views and calls
 * launchRefresh. Each day's min and max are read as imperial values, and Celsius values are
 * derived from them.
 */
package com.welrovan.android.radarhome.presentation.widget.providers

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.android.launcher3.R
import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData
import com.welrovan.android.radarhome.presentation.models.TempUnit
import com.welrovan.android.radarhome.presentation.models.Temperature
import com.welrovan.android.radarhome.presentation.models.WidgetForecastData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jaltetix.ConnectivityChecker
import jaltetix.WeatherIconMapper2
import jaltetix.WeatherWidgetProvider
import jaltetix.WidgetType
import jaltetix.toMillis

class WeatherWidgetWeeklyWeatherDataProvider : WeatherWidgetProvider() {

    override fun getWidgetType(): WidgetType {
        return WidgetType.WIDGET_WEEKLY_WEATHER
    }

    override fun onUpdateWidget(
        context: Context,
        appWidgetId: Int,
        widgetType: WidgetType,
        appWidgetManager: AppWidgetManager
    ) {
        val connectionChecker = ConnectivityChecker(context, null)
        if (connectionChecker.isConnected()) {
            // No loading state is drawn, so the existing views remain until renderWidget runs.
            enqueueUpdate(context, appWidgetId, widgetType)
        } else {
            // A full update replaces the widget's views, so each panel's visibility is set
            // explicitly here.
            RemoteViews(
                context.packageName,
                R.layout.widget_weather_weekly_forecast
            ).apply {

                setViewVisibility(
                    R.id.data_container,
                    View.GONE
                )
                setViewVisibility(
                    R.id.loading_container,
                    View.GONE
                )
                setViewVisibility(
                    R.id.no_internet_container,
                    View.VISIBLE
                )
                // The retry intent targets this provider class and carries the tag
                // "try_again_btn".
                setOnClickPendingIntent(
                    R.id.tv_try_again,
                    createRefreshPendingIntent(
                        context,
                        appWidgetId,
                        "try_again_btn",
                        WeatherWidgetWeeklyWeatherDataProvider::class.java
                    )
                )
                // setBoolean calls View.setEnabled(true) on the container by reflection, so the
                // root is enabled in the offline state.
                setBoolean(R.id.container, "setEnabled", true)
            }
                .also { remoteViews ->
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                }
        }
    }

    override fun renderWidget(
        context: Context,
        manager: AppWidgetManager,
        appWidgetId: Int,
        data: WidgetForecastData
    ) {
        // INVALID_APPWIDGET_ID (0) means there is no widget, so nothing is rendered and
        // launchRefresh is skipped.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            return
        }

        RemoteViews(
            context.packageName,
            R.layout.widget_weather_weekly_forecast
        ).apply {
            setTextViewText(
                R.id.tv_temp,
                data.temp?.tempStrWithUnit ?: ""
            )
            // With no icon resource, the layout's default image is kept.
            data.weatherConditionIcon?.let {
                setImageViewResource(
                    R.id.weather_icon,
                    it
                )
            }
            // All panels are reset so that an earlier offline state does not linger.
            setViewVisibility(R.id.no_internet_container, View.GONE)
            setViewVisibility(R.id.loading_container, View.GONE)
            setViewVisibility(R.id.data_container, View.VISIBLE)
            setViewVisibility(R.id.tv_date, View.VISIBLE)
            setViewVisibility(R.id.container, View.VISIBLE)
            setTextViewText(
                R.id.tv_city_name,
                data.locationName
            )
            setTextViewText(
                R.id.tv_weather_status,
                data.weatherCondition
            )
            // Builds one item per daily entry, in list order, so an empty list gives no rows. The
            // day label is the first character of the abbreviated weekday in the default locale,
            // e.g. "Mon" becomes "M", and an empty format result gives "".
            val dailyList = data.dailyInfoList.mapIndexed { index, dailyInfo ->
                DailyWeatherSummaryItemData(
                    day = SimpleDateFormat(
                        "E",
                        Locale.getDefault()
                    ).format(Date(dailyInfo.timeOfForecast.toMillis()))
                        .let { if (it.isNotEmpty()) it[0].toString() else "" },
                    summary = if (dailyInfo.weatherList.isNotEmpty()) {
                        // Uses the first weather entry only and title-cases each space-separated
                        // word, e.g. "light rain" becomes "Light Rain"; double spaces survive as
                        // empty words.
                        dailyInfo.weatherList[0].description.split(' ').joinToString(" ") { word -> word.replaceFirstChar { c -> c.titlecase() } }
                    } else "",
                    bigIconRes = if (dailyInfo.weatherList.isNotEmpty()) {
                        // Icon codes missing from bigIcons, and days with no weather entry, fall
                        // back to the clear-sky big icon.
                        WeatherIconMapper2.bigIcons[dailyInfo.weatherList[0].icon]
                            ?: R.drawable.ic_clear_sky_big
                    } else R.drawable.ic_clear_sky_big,
                    smallIconRes = if (dailyInfo.weatherList.isNotEmpty()) {
                        // The small icon comes from getIconResource; only an empty weather list
                        // gets the clear-sky default here.
                        WeatherIconMapper2.getIconResource(dailyInfo.weatherList[0].icon)
                    } else R.drawable.ic_clear_sky,
                    lowTempFahrenheit = Temperature(
                        dailyInfo.temp.min, TempUnit.UNIT_IMPERIAL
                    ),
                    lowTempCelsius = Temperature(
                        dailyInfo.temp.min, TempUnit.UNIT_IMPERIAL
                    ).toCelsius(),
                    highTempFahrenheit = Temperature(
                        dailyInfo.temp.max, TempUnit.UNIT_IMPERIAL
                    ),
                    highTempCelsius = Temperature(
                        dailyInfo.temp.max, TempUnit.UNIT_IMPERIAL
                    ).toCelsius(),
                    dailyData = dailyInfo,
                    null,
                    false,
                    selectedTempUnit = data.selectedTempUnit
                )
            }

            // Clears the existing rows first, because RemoteViews may be reapplied onto an
            // existing view tree and addView would otherwise stack duplicates on each render.
            removeAllViews(R.id.hourly_data_container)
            // Each row is appended in the same order as dailyList, so rows keep the forecast
            // order.
            for (item in dailyList) {
                val itemView = RemoteViews(
                    context.packageName,
                    R.layout.view_widget_weekly_item
                )
                itemView.setTextViewText(R.id.day, item.day)
                // lowTempStr and highTempStr come from the item, which holds both the Fahrenheit
                // and Celsius values and the selected unit.
                itemView.setTextViewText(R.id.min_temp, item.lowTempStr)
                itemView.setTextViewText(R.id.max_temp, item.highTempStr)
                itemView.setImageViewResource(R.id.weather_icon, item.smallIconRes)
                addView(R.id.hourly_data_container, itemView)
            }

            // Tapping anywhere on the container opens the app for this widget id.
            setOnClickPendingIntent(
                R.id.container,
                createOpenAppIntent(appWidgetId, context)
            )

            // The manager gets the full views first, and updateWidgetViews then receives the same
            // RemoteViews.
            manager.updateAppWidget(appWidgetId, this)
            updateWidgetViews(context, appWidgetId, this)
        }
        // Called outside the apply block, after the views have been applied.
        launchRefresh(appWidgetId, getWidgetType())
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Each id is handled on its own; an empty array does nothing.
        for (id in appWidgetIds) {
            onUpdateWidget(context, id, getWidgetType(), appWidgetManager)
        }
    }

}
