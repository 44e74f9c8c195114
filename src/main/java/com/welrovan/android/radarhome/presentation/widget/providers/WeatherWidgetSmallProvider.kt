/*
 * Handles the compact weather widget. onUpdate routes each widget id to onUpdateWidget, which
 * calls enqueueUpdate when connected and otherwise draws the no-internet panel with a retry
 * intent. renderWidget fills the temperature and icon from WidgetForecastData, shows the data
 * state, sets the tap-to-open intent and then calls launchRefresh. Unlike the medium widget, it
 * shows no loading indicator before the queued update.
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

class WeatherWidgetSmallProvider : WeatherWidgetProvider() {


    override fun getWidgetType(): WidgetType {
        return WidgetType.WIDGET_SMALL
    }

    override fun onUpdateWidget(
        context: Context,
        appWidgetId: Int,
        widgetType: WidgetType,
        appWidgetManager: AppWidgetManager
    ) {
        val connectionChecker = ConnectivityChecker(context, null)
        if (connectionChecker.isConnected()) {
            // When online, nothing is drawn here, so the current views stay until renderWidget
            // runs.
            enqueueUpdate(context, appWidgetId, widgetType)
        } else {
            // This is a full update: the data panel is hidden and the container is kept visible so
            // the no-internet message can show.
            RemoteViews(context.packageName, R.layout.widget_weather_small).apply {
                setViewVisibility(R.id.data_container, View.GONE)
                setViewVisibility(R.id.no_internet_container, View.VISIBLE)
                setViewVisibility(R.id.container, View.VISIBLE)

                // Here the retry intent goes on iv_refresh, not on a try-again text view as in the
                // other widgets, and it carries the tag "try_again_btn".
                setOnClickPendingIntent(
                    R.id.iv_refresh,
                    createRefreshPendingIntent(
                        context,
                        appWidgetId,
                        "try_again_btn",
                        WeatherWidgetSmallProvider::class.java
                    )
                )
            }.also { remoteViews ->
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
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            return
        }

        RemoteViews(context.packageName, R.layout.widget_weather_small).apply {
            // A null temp yields an empty string, and the value shown includes its unit.
            setTextViewText(
                R.id.tv_temp,
                data.temp?.tempStrWithUnit ?: ""
            )
            // With no icon resource, the layout's default image stays, because this RemoteViews
            // starts fresh from the layout.
            data.weatherConditionIcon?.let {
                setImageViewResource(
                    R.id.weather_icon,
                    it
                )
            }
            // All panels are reset so that an earlier offline state does not linger after data
            // arrives.
            setViewVisibility(R.id.no_internet_container, View.GONE)
            setViewVisibility(R.id.loading_container, View.GONE)
            setViewVisibility(R.id.data_container, View.VISIBLE)
            setViewVisibility(R.id.tv_date, View.VISIBLE)
            setViewVisibility(R.id.container, View.VISIBLE)
            // In the data state only the container gets a click intent; no refresh intent is set
            // on iv_refresh here.
            setOnClickPendingIntent(
                R.id.container,
                createOpenAppIntent(appWidgetId, context)
            )

            manager.updateAppWidget(appWidgetId, this)
            updateWidgetViews(context, appWidgetId, this)
        }
        // Runs after both updateAppWidget and updateWidgetViews, and is skipped by the invalid-id
        // return.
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
