/*
 * Drives the medium home-screen weather widget through its update cycle. onUpdate sends each
 * widget id to onUpdateWidget, which first checks connectivity. When online, it partially updates
 * the widget to swap the refresh icon for a progress indicator and then calls enqueueUpdate. When
 * offline, it pushes a full layout that shows only the no-internet panel with a retry action.
 * renderWidget later takes a WidgetForecastData, fills the text fields, restores the refresh icon,
 * applies the views and calls launchRefresh.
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

class WeatherWidgetMediumProvider : WeatherWidgetProvider() {

    override fun getWidgetType(): WidgetType {
        return WidgetType.WIDGET_MEDIUM
    }

    override fun onUpdateWidget(
        context: Context,
        appWidgetId: Int,
        widgetType: WidgetType,
        appWidgetManager: AppWidgetManager
    ) {
        val connectionChecker = ConnectivityChecker(context, null)
        // The connectivity result picks the path: enqueueUpdate is called only when connected, and
        // the offline panel is drawn only when not.
        if (connectionChecker.isConnected()) {

            // show loading indicator
            RemoteViews(
                context.packageName,
                R.layout.widget_weather_medium
            ).apply {
                // Hides the refresh icon and shows the spinner, and renderWidget reverses both;
                // partiallyUpdateAppWidget merges just these two changes, so the forecast already
                // on screen stays visible while loading.
                setViewVisibility(
                    R.id.iv_refresh,
                    View.INVISIBLE
                )
                setViewVisibility(
                    R.id.progress_data_refresh,
                    View.VISIBLE
                )
            }.also { remoteViews ->
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews)
            }

            // Called only after the spinner update has been sent to the manager.
            enqueueUpdate(context, appWidgetId, widgetType)
        } else {
            // The offline path uses a full updateAppWidget, which replaces the widget's views, so
            // the data and loading containers are hidden explicitly here.
            RemoteViews(
                context.packageName,
                R.layout.widget_weather_medium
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
                // The retry text gets a refresh intent tagged "try_again_btn" that targets this
                // provider class, distinct from the "refresh_btn" tag set on the icon in
                // renderWidget.
                setOnClickPendingIntent(
                    R.id.tv_try_again,
                    createRefreshPendingIntent(
                        context,
                        appWidgetId,
                        "try_again_btn",
                        WeatherWidgetMediumProvider::class.java
                    )
                )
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
        // INVALID_APPWIDGET_ID (0) is the framework's value for no widget; returning here skips
        // both drawing and launchRefresh.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            return
        }

        RemoteViews(context.packageName, R.layout.widget_weather_medium).apply {
            // A null temp shows an empty string; this widget uses tempStr, while the small and
            // weekly widgets use tempStrWithUnit.
            setTextViewText(
                R.id.tv_temp,
                data.temp?.tempStr ?: ""
            )
            setTextViewText(
                R.id.tv_weather_status,
                data.weatherCondition
            )
            setTextViewText(
                R.id.tv_city_name,
                data.locationName
            )
            setTextViewText(
                R.id.tv_refresh_date,
                data.lastUpdateTime
            )

            // Every container and the refresh icon and spinner are reset, because the offline or
            // loading state may have changed them earlier.
            setViewVisibility(R.id.data_container, View.VISIBLE)
            setViewVisibility(R.id.loading_container, View.GONE)
            setViewVisibility(R.id.no_internet_container, View.GONE)
            setViewVisibility(
                R.id.iv_refresh,
                View.VISIBLE
            )
            setViewVisibility(
                R.id.progress_data_refresh,
                View.GONE
            )
            setOnClickPendingIntent(
                R.id.container,
                createOpenAppIntent(appWidgetId, context)
            )
            setOnClickPendingIntent(
                R.id.iv_refresh,
                createRefreshPendingIntent(
                    context,
                    appWidgetId,
                    "refresh_btn",
                    WeatherWidgetMediumProvider::class.java
                )
            )
            // The same RemoteViews is pushed to the manager first and then passed to
            // updateWidgetViews.
            manager.updateAppWidget(appWidgetId, this)
            updateWidgetViews(context, appWidgetId, this)
        }
        // Runs after the views are applied, with this provider's WIDGET_MEDIUM type.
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
