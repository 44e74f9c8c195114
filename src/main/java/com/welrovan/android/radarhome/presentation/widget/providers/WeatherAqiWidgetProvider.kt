/*
 * Drives the air quality home-screen widget. onUpdate hands each widget id to onUpdateWidget. When
 * the device is online, that method queues a data update; when it is offline, it draws a
 * no-internet state with a try-again button that sends a refresh intent back to this provider.
 * renderWidget takes a WidgetForecastData, maps its AQI value to one of six bands, fills the
 * aqi_widget layout and pushes it to the launcher. It then hands the same views to
 * updateWidgetViews and calls launchRefresh. AqiLevel carries each band's title, description and
 * badge background.
 */
package com.welrovan.android.radarhome.presentation.widget.providers

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.android.launcher3.R
import com.welrovan.android.radarhome.presentation.models.WidgetForecastData
import jaltetix.ConnectivityChecker
import jaltetix.WeatherWidgetProvider
import jaltetix.WidgetType

class WeatherAqiWidgetProvider : WeatherWidgetProvider() {
    override fun getWidgetType(): WidgetType = WidgetType.WIDGET_AQI

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Every id gets its own connectivity check and its own queued update or offline layout.
        appWidgetIds.forEach { appWidgetId ->
            onUpdateWidget(context, appWidgetId, widgetType, appWidgetManager)
        }
    }

    override fun onUpdateWidget(context: Context, id: Int, widgetType: WidgetType, appWidgetManager: AppWidgetManager) {
        // When online, only a request is queued here, and the widget keeps its current look until
        // renderWidget draws new data.
        if (ConnectivityChecker(context, null).isConnected()) {
            enqueueUpdate(context, id, widgetType)
        } else {
            // A full RemoteViews replaces the whole widget, so the data and loading views are
            // hidden explicitly and only the offline message and the outer container remain
            // visible.
            val remoteView = RemoteViews(context.packageName, R.layout.aqi_widget).apply {
                setViewVisibility(R.id.data_container, View.GONE)
                setViewVisibility(R.id.loading_container, View.GONE)
                setViewVisibility(R.id.no_internet_container, View.VISIBLE)
                setViewVisibility(R.id.container, View.VISIBLE)
                // Tapping try again fires a refresh PendingIntent aimed at this provider class,
                // labelled try_again_btn.
                setOnClickPendingIntent(
                    R.id.tv_try_again,
                    createRefreshPendingIntent(context, id, "try_again_btn", WeatherAqiWidgetProvider::class.java)
                )
                setBoolean(R.id.container, "setEnabled", true)
            }
            appWidgetManager.updateAppWidget(id, remoteView)
        }
    }

    override fun renderWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        forecastData: WidgetForecastData
    ) {

        // There is no real widget to draw into, so nothing is built, pushed or refreshed.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            return
        }
        val aqi = forecastData.aqi
        // The bands are inclusive and cover 0..300. Anything above 300, and any negative value,
        // falls to else and shows as hazardous. For example, an aqi of 120 lands in 101..150 and
        // gets the sensitive-group title with the orange badge, while 350 or -5 gets the hazardous
        // title and maroon badge.
        val aqiLevel = when (aqi) {
            in 0..50 -> AqiLevel(
                title = context.resources.getString(R.string.str_good),
                description = context.resources.getString(R.string.aqi_good_desc),
                backgroundRes = R.drawable.bg_rounded_green_26c478
            )

            in 51..100 -> AqiLevel(
                title = context.resources.getString(R.string.str_moderate),
                description = context.resources.getString(R.string.aqi_fair_desc),
                backgroundRes = R.drawable.bg_rounded_yellow_ffc554
            )

            in 101..150 -> AqiLevel(
                title = context.resources.getString(R.string.aqi_unhealthy_for_sensitive_group),
                description = context.resources.getString(R.string.aqi_moderate_desc),
                backgroundRes = R.drawable.bg_rounded_orange_ff7e00
            )

            in 151..200 -> AqiLevel(
                title = context.resources.getString(R.string.aqi_unhealthy),
                description = context.resources.getString(R.string.aqi_poor_desc),
                backgroundRes = R.drawable.bg_rounded_red_fe0100
            )

            in 201..300 -> AqiLevel(
                title = context.resources.getString(R.string.aqi_very_unhealthy),
                description = context.resources.getString(R.string.aqi_very_poor_desc),
                backgroundRes = R.drawable.bg_rounded_purple_8f3f97
            )

            else -> AqiLevel(
                title = context.resources.getString(R.string.aqi_hazardous),
                description = context.resources.getString(R.string.aqi_hazardous_desc),
                backgroundRes = R.drawable.bg_rounded_maroon_7e0023
            )
        }
        // Unlike the offline branch, this builds the complete view set, so every container's
        // visibility is set again here.
        RemoteViews(context.packageName, R.layout.aqi_widget).apply {
            setTextViewText(R.id.tv_aqi, forecastData.aqi.toString())
            setTextViewText(R.id.tv_city_name, forecastData.locationName)
            setTextViewText(R.id.tv_weather_status, forecastData.weatherCondition)
            setTextViewText(R.id.tv_aqi_status, aqiLevel.title)
            // The badge colour changes by invoking setBackgroundResource on the status text view
            // through RemoteViews.
            setInt(R.id.tv_aqi_status, "setBackgroundResource", aqiLevel.backgroundRes)
            setTextViewText(R.id.tv_aqi_description, aqiLevel.description)
            setViewVisibility(R.id.no_internet_container, View.GONE)
            setViewVisibility(R.id.loading_container, View.GONE)
            setViewVisibility(R.id.data_container, View.VISIBLE)
            setViewVisibility(R.id.container, View.VISIBLE)
            setBoolean(R.id.container, "setEnabled", true)
            setOnClickPendingIntent(R.id.container, createOpenAppIntent(appWidgetId, context))
            // The widget is pushed before updateWidgetViews and launchRefresh run, and both work
            // with the same RemoteViews.
            appWidgetManager.updateAppWidget(appWidgetId, this)
            updateWidgetViews(context, appWidgetId, this)
            launchRefresh(appWidgetId, widgetType)
        }
    }

    /** The look of an AQI band on the widget: its title, description and badge background. */
    private data class AqiLevel(val title: String, val description: String, val backgroundRes: Int)
}
