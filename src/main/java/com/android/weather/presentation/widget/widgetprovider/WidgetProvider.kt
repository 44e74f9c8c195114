package com.android.weather.presentation.widget.widgetprovider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import android.view.View
import android.widget.RemoteViews

import com.android.launcher3.R
import com.welrovan.android.model.CustomAnalyticsEvent

import kotlinx.coroutines.launch

import jaltetix.AnalyticsLogger
import jaltetix.BaseWidgetProvider
import jaltetix.NetworkMonitor
import jaltetix.WidgetUiState
import jaltetix.WidgetUpdateScheduler
import kotlinx.coroutines.Dispatchers as zC

class WidgetProvider : BaseWidgetProvider() {
    companion object {
        fun buildRemoteViews(
            context: Context,
            widgetState: WidgetUiState,
            widgetId: Int,
        ): RemoteViews {
            // isSuccess is checked first, so noInternet is ignored on a success state. A success
            // with null weather still ends in the "Something went wrong" layout.
            val views = when {
                widgetState.isSuccess -> {
                    val uiState = widgetState.weather
                    if (uiState != null) {
                        RemoteViews(
                            context.packageName,
                            R.layout.weather_widget_view
                        ).apply {
                            setTextViewText(R.id.tv_weather, uiState.weather)
                            setTextViewText(R.id.tv_weather_status, uiState.status)
                            setImageViewResource(
                                R.id.weather_icon,
                                uiState.iconRes
                            )

                            // setCharSequence calls the named setter on tv_time by reflection, so
                            // these method names must match ones that view exposes. The 12-hour
                            // pattern has no AM/PM field, which is why tv_amPm is shown beside it.
                            if (DateFormat.is24HourFormat(context)) {
                                setCharSequence(R.id.tv_time, "setFormat24Hour", "HH:mm")
                                setViewVisibility(R.id.tv_amPm, View.GONE)
                            } else {
                                setCharSequence(R.id.tv_time, "setFormat12Hour", "h:mm")
                                setViewVisibility(R.id.tv_amPm, View.VISIBLE)
                            }
                            setViewVisibility(R.id.tv_time, View.VISIBLE)
                            // INVISIBLE keeps the container's layout space, unlike the GONE used
                            // in updateWidget.
                            setViewVisibility(R.id.no_internet_container, View.INVISIBLE)
                            setViewVisibility(R.id.tv_weather, View.VISIBLE)
                            setViewVisibility(R.id.tv_weather_status, View.VISIBLE)
                            setViewVisibility(R.id.tv_degree, View.VISIBLE)
                            setViewVisibility(R.id.weather_icon, View.VISIBLE)

                            setOnClickPendingIntent(R.id.time_container, BaseWidgetProvider.timeClickIntent(
                                    context, widgetId
                                )
                            )
                            setOnClickPendingIntent(R.id.weather_container, BaseWidgetProvider.weatherClickIntent(
                                    context, widgetId
                                )
                            )
                        }
                    } else {
                        buildErrorViews(
                            context,
                            widgetId,
                            context.getString(R.string.something_went_wrong)
                        )
                    }
                }
                // No internet connection
                widgetState.noInternet -> {
                    // Logged every time no-internet views are built here, so each offline update
                    // counts as one event.
                    val analyticsEvent =
                        CustomAnalyticsEvent.Event.newEvent("platform_manual_weather_widget_nointernet_message_shown")

                    AnalyticsLogger.logEvent(analyticsEvent)
                    buildErrorViews(context, widgetId, context.getString(R.string.no_internet_try_again))
                }

                // Something else went wrong
                else -> buildErrorViews(
                    context,
                    widgetId,
                    context.getString(R.string.something_went_wrong)
                )
            }

            return views
        }

        /**
         * Builds the shared error layout: weather views hidden and the message shown in
         * no_internet_container, which becomes a tap-to-refresh target. The clock and the time and
         * weather tap targets are set as in the success layout, so they keep working in the error
         * state.
         */
        fun buildErrorViews(
            context: Context,
            widgetId: Int,
            noInternetText: String,
        ): RemoteViews {

            val views =
                RemoteViews(
                    context.packageName,
                    R.layout.weather_widget_view
                )
                    .apply {
                        setViewVisibility(R.id.tv_weather, View.GONE)
                        setViewVisibility(R.id.tv_degree, View.GONE)
                        setViewVisibility(R.id.tv_weather_status, View.GONE)
                        setViewVisibility(R.id.tv_degree, View.GONE)
                        setViewVisibility(R.id.weather_icon, View.GONE)
                        setTextViewText(R.id.tv_no_internet, noInternetText)
                        setViewVisibility(R.id.no_internet_container, View.VISIBLE)

                        val refreshIntent = Intent(
                            context,
                            WidgetProvider::class.java
                        ).apply {
                            // The broadcast targets WidgetProvider itself; the action and extras
                            // mark it as a try-again tap for this widget.
                            action = "refresh_action"
                            putExtra("appWidgetId", widgetId)
                            putExtra("refresh_scr", "try_again_btn")
                        }
                        // The request code is widgetId, so each widget gets its own PendingIntent,
                        // and FLAG_UPDATE_CURRENT replaces the extras when the same widget is
                        // rebuilt. FLAG_IMMUTABLE is required for PendingIntents on Android 12 and
                        // later.
                        val refreshPendingIntent =
                            PendingIntent.getBroadcast(
                                context,
                                widgetId,
                                refreshIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )

                        setOnClickPendingIntent(
                            R.id.no_internet_container,
                            refreshPendingIntent
                        )

                        if (DateFormat.is24HourFormat(context)) {
                            setCharSequence(R.id.tv_time, "setFormat24Hour", "HH:mm")
                            setViewVisibility(R.id.tv_amPm, View.GONE)
                        } else {
                            setCharSequence(R.id.tv_time, "setFormat12Hour", "h:mm")
                            setViewVisibility(R.id.tv_amPm, View.VISIBLE)
                        }

                        setViewVisibility(R.id.tv_time, View.VISIBLE)
                      setOnClickPendingIntent(R.id.time_container, BaseWidgetProvider.timeClickIntent(
                                context, widgetId
                            )
                        )
                        setOnClickPendingIntent(R.id.weather_container, BaseWidgetProvider.weatherClickIntent(
                                context, widgetId
                            )
                        )

                    }
            return views

        }
    }

    /**
     * Online, it shows only the clock with every weather view hidden and schedules further
     * updates. Offline, it shows the no-internet error and schedules nothing. Both paths then
     * launch refreshWidget.
     */
    override fun updateWidget(
        context: Context,
        appWidgetId: Int,
        appWidgetManager: AppWidgetManager,
    ) {
        if (NetworkMonitor.isConnected.get()) {
            val views = RemoteViews(
                    context.packageName, R.layout.weather_widget_view
                ).apply {
                    setViewVisibility(R.id.tv_weather, View.GONE)
                    setViewVisibility(R.id.tv_weather_status, View.GONE)
                    setViewVisibility(R.id.tv_degree, View.GONE)
                    setViewVisibility(R.id.weather_icon, View.GONE)
                    setViewVisibility(R.id.no_internet_container, View.GONE)


                    if (DateFormat.is24HourFormat(context)) {
                        setCharSequence(R.id.tv_time, "setFormat24Hour", "HH:mm")
                        setViewVisibility(R.id.tv_amPm, View.GONE)
                    } else {
                        setCharSequence(R.id.tv_time, "setFormat12Hour", "h:mm")
                        setViewVisibility(R.id.tv_amPm, View.VISIBLE)
                    }
                    setViewVisibility(R.id.tv_time, View.VISIBLE)
                    setOnClickPendingIntent(R.id.time_container, BaseWidgetProvider.timeClickIntent(
                            context, appWidgetId
                        )
                    )
                    setOnClickPendingIntent(R.id.weather_container, BaseWidgetProvider.weatherClickIntent(
                            context, appWidgetId
                        )
                    )
                }

            appWidgetManager.updateAppWidget(appWidgetId, views)
            WidgetUpdateScheduler.schedule(context, appWidgetId, false)
        } else {
            val event =
                CustomAnalyticsEvent.Event.newEvent("platform_manual_weather_widget_nointernet_message_shown")
            AnalyticsLogger.logEvent(event)
            val views = buildErrorViews(
                    context,
                    appWidgetId,
                    context.getString(R.string.no_internet_try_again)
            )
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
            // This runs after either branch, so a refresh is attempted even right after the
            // offline error is shown.
            scope.launch(zC.IO) {
                refreshWidget(appWidgetId)
            }
        }
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // Each id is updated independently; an empty array updates nothing.
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetId, appWidgetManager)
        }
    }
}
