/*
 * Draws a home-screen clock-and-weather widget and handles its click, refresh and delete
 * broadcasts. buildRemoteViews turns a WidgetUiState into one of three screens: weather, no
 * internet, or a generic error; buildErrorViews draws both error screens. The error screens carry
 * a try-again button that broadcasts REFRESH_ACTION back to this provider. updateWidget draws a
 * clock-only screen when connected, or the no-internet screen when offline, and then starts
 * refreshWidget on scope. handleIntent sends each broadcast action to its handler: a per-widget
 * tap debounce for refresh, the communicator or the stored app scheme for clicks, and cancelling
 * work plus cleanup on deletion.
 */
package com.android.weather.presentation.widget.widgetprovider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.format.DateFormat
import android.view.View
import android.widget.RemoteViews

import androidx.preference.PreferenceManager
import androidx.work.WorkManager

import com.android.launcher3.R
import com.welrovan.android.model.CustomAnalyticsEvent

import kotlinx.coroutines.launch

import jaltetix.AnalyticsLogger
import jaltetix.AppUtils
import jaltetix.BaseWidgetProvider
import jaltetix.Logger
import jaltetix.NetworkMonitor
import jaltetix.RemoveWidgetIdAction
import jaltetix.WeatherFetchTask
import jaltetix.WeatherSdk
import jaltetix.WidgetUiState
import jaltetix.WidgetUpdateScheduler
import jaltetix.removeWidgetPosition
import kotlinx.coroutines.Dispatchers

class WidgetProvider : BaseWidgetProvider() {
    companion object {
        private const val ACTION_TIME_CLICK = "action_time_click"
        private const val ACTION_WEATHER_CLICK = "action_weather_click"
        /**
         * Must stay equal to the literal action set on the try-again intent in buildErrorViews, or
         * those taps will miss the REFRESH_ACTION branch in handleIntent.
         */
        private const val REFRESH_ACTION = "refresh_action"
        private const val REFRESH_REDIRECT = "refresh_redirect"
        /**
         * The delete branch appends the widget id to this prefix to build the tag it cancels, so
         * widget 42 cancels work tagged "WEATHER_TIME_WIDGET_UPDATE_WORK_42".
         */
        private const val WEATHER_TIME_WIDGET_UPDATE_WORK_TAG = "WEATHER_TIME_WIDGET_UPDATE_WORK_"

        /**
         * isSuccess is checked before noInternet, so a state with both set shows weather. A
         * success state whose weather is null still ends on the "something went wrong" screen.
         */
        fun buildRemoteViews(
            context: Context,
            widgetState: WidgetUiState,
            widgetId: Int,
        ): RemoteViews {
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
                            // that view must expose setFormat24Hour and setFormat12Hour, as
                            // TextClock does. The 12-hour pattern "h:mm" has no AM/PM marker, so
                            // tv_amPm is shown only in that mode.
                            if (DateFormat.is24HourFormat(context)) {
                                setCharSequence(R.id.tv_time, "setFormat24Hour", "HH:mm")
                                setViewVisibility(R.id.tv_amPm, View.GONE)
                            } else {
                                setCharSequence(R.id.tv_time, "setFormat12Hour", "h:mm")
                                setViewVisibility(R.id.tv_amPm, View.VISIBLE)
                            }
                            setViewVisibility(R.id.tv_time, View.VISIBLE)
                            // INVISIBLE hides the error block but keeps its layout space, unlike
                            // the GONE used for the weather views on the error screens.
                            setViewVisibility(R.id.no_internet_container, View.INVISIBLE)
                            setViewVisibility(R.id.tv_weather, View.VISIBLE)
                            setViewVisibility(R.id.tv_weather_status, View.VISIBLE)
                            setViewVisibility(R.id.tv_degree, View.VISIBLE)
                            setViewVisibility(R.id.weather_icon, View.VISIBLE)

                            // Every RemoteViews here is built from scratch and replaces the
                            // widget's whole view, so both click intents have to be set again on
                            // each build.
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
                        // Success with no weather data falls back to the generic error screen, not
                        // to an empty weather screen.
                        buildErrorViews(
                            context,
                            widgetId,
                            context.getString(R.string.something_went_wrong)
                        )
                    }
                }
                // No internet connection
                widgetState.noInternet -> {
                    // This event is logged each time the no-internet screen is built, so repeated
                    // updates while offline log it repeatedly.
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
         * Despite its name, noInternetText carries any message shown in the error block, including
         * the "something went wrong" text.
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

                        // The explicit component sends the broadcast only to this provider. The
                        // "appWidgetId" key is the value of AppWidgetManager.EXTRA_APPWIDGET_ID,
                        // which handleIntent reads back.
                        val refreshIntent = Intent(
                            context,
                            WidgetProvider::class.java
                        ).apply {
                            action = "refresh_action"
                            putExtra("appWidgetId", widgetId)
                            putExtra("refresh_scr", "try_again_btn")
                        }
                        // Using widgetId as the request code gives each widget its own
                        // PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of an existing
                        // one with the same code.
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
                      // The time and weather areas stay clickable on the error screen, so those
                      // taps still reach handleIntent while weather is missing.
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
     * Connected: weather views and the error block are hidden, so only the clock shows until fresh
     * data arrives. Offline: the no-internet screen is drawn instead. In both cases a refresh
     * follows.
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
            // Scheduling happens only in the connected branch, so an offline update adds no
            // scheduled work for this widget.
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
            // This launch sits outside the if/else, so refreshWidget runs on Dispatchers.IO
            // whether or not the device was connected.
            scope.launch(Dispatchers.IO) {
                refreshWidget(appWidgetId)
            }
        }
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // Each id is handled on its own, so one onUpdate with three ids draws and refreshes three
        // widgets in turn.
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetId, appWidgetManager)
        }
    }

    // The first commit's weathersdk copy of this provider (src/pending) handles its broadcasts so; its lines stand here.
    private val lastClickTimes = mutableMapOf<Int, Long>()

    override fun onReceive(context: Context, intent: Intent) {
        handleIntent(context, intent)
    }

    fun handleIntent(context: Context?, intent: Intent?) {
        // BaseWidgetProvider gets the broadcast first, before the custom actions below are
        // matched.
        super.onReceive(context, intent)

        // widgetId is null only when intent is null; a missing extra gives INVALID_APPWIDGET_ID
        // instead. trackingWidgetId uses the separate "widget_id" key with -1 as its default.
        val widgetId = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val trackingWidgetId = intent?.getIntExtra("widget_id", -1)

        if (widgetId == null || context == null) return

        when (intent?.action) {
            REFRESH_ACTION -> {
                trackEvent("platform_manual_weather_widget_refresh_click")

                // The refresh click is tracked even when the id is invalid, but nothing is
                // redrawn.
                if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return
                // Repeated taps within 500 ms are ignored
                if (widgetId in lastClickTimes.keys) {
                    // The window is measured from the last accepted tap, because ignored taps
                    // leave the stored time alone.
                    if (System.currentTimeMillis() - (lastClickTimes[widgetId]?: 0L) > 500) {
                        // With a tap accepted at t=1000, a tap at 1300 is ignored (300 is not over
                        // 500). A tap at 1500 is also ignored, because the test is strict. A tap
                        // at 1600 is accepted and stores 1600.
                        lastClickTimes[widgetId] = System.currentTimeMillis()
                        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                        updateWidget(context, widgetId, appWidgetManager)
                    }
                } else {
                    // The first tap seen for a widget id is always accepted and starts its window.
                    lastClickTimes[widgetId] = System.currentTimeMillis()
                    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                    updateWidget(context, widgetId, appWidgetManager)
                }
            }

            REFRESH_REDIRECT -> {
                trackEvent("platform_manual_weather_widget_click")
                launchAppScheme(context, trackingWidgetId)
            }

            // The two cleanup coroutines run separately on Dispatchers.IO, so neither waits for
            // the other and their order is not fixed.
            AppWidgetManager.ACTION_APPWIDGET_DELETED -> {
                val workRequest = WorkManager.getInstance(context)
                val tagToCancel =
                    buildString { append(WEATHER_TIME_WIDGET_UPDATE_WORK_TAG).append(widgetId) }
                workRequest.cancelAllWorkByTag(tagToCancel)
                scope.launch(Dispatchers.IO) { RemoveWidgetIdAction(widgetId).invoke() }
                scope.launch(Dispatchers.IO) { removeWidgetPosition(widgetId) }
            }

            ACTION_TIME_CLICK -> {
                trackEvent("platform_manual_weather_widget_click")
                // With no stored "app_scheme", a time click is tracked and nothing opens.
                val schemeString = PreferenceManager.getDefaultSharedPreferences(context).getString("app_scheme", null)
                if (schemeString != null) {
                    if (WeatherSdk.communicator == null) {
                        Logger.log("##WeatherSDK##", "communicator object is null")
                    }
                    // The fallback order is communicator, then the manufacturer launch intent,
                    // then the stored app scheme.
                    val isLaunched = WeatherSdk.communicator?.handleTimeClick(context, schemeString) == true
                    // The == true comparison makes a null communicator count as not launched, so
                    // the manufacturer fallback runs.
                    if (isLaunched) {
                        trackEvent("platform_manual_weather_widget_time_click", schemeString)
                    } else {
                        val packageManager = context.packageManager
                        val intent = AppUtils.getManufacturerLaunchIntent(packageManager)
                        if (intent != null) {
                            trackEvent("platform_manual_weather_widget_time_click", Build.MANUFACTURER.lowercase())
                            context.startActivity(intent)
                        } else {
                            trackEvent("platform_manual_weather_widget_time_click", "platform weather screen")
                            // launchAppScheme reads the same preference again and tries the
                            // communicator's weather-click handler before starting a fetch task.
                            launchAppScheme(context, trackingWidgetId)
                        }
                    }
                }
            }

            ACTION_WEATHER_CLICK -> {
                trackEvent("platform_manual_weather_widget_click")
                // A weather click logs both the generic widget click and the weather-specific
                // event before launching.
                trackEvent("platform_manual_weather_widget_weather_click")
                launchAppScheme(context, trackingWidgetId)
            }

            else -> {}
        }
    }

    /**
     * With a null communicator, the event is dropped after the warning is logged.
     */
    fun trackEvent(event: String, value: String? = null) {
        if (WeatherSdk.communicator == null) {
            Logger.log("##WeatherSDK##", "communicator object is null")
        }
        WeatherSdk.communicator?.logEvent(event, value)
    }

    /**
     * Nothing happens when no scheme is stored. A WeatherFetchTask on scope runs when the
     * communicator is null or its handleWeatherClick does not return true.
     */
    fun launchAppScheme(context: Context, trackingWidgetId: Int?) {
        val schemeString = PreferenceManager.getDefaultSharedPreferences(context).getString("app_scheme", null)
        schemeString?.let {
            if (WeatherSdk.communicator == null) {
                Logger.log("##WeatherSDK##", "communicator object is null")
            }
            if (WeatherSdk.communicator?.handleWeatherClick(context, it) != true) {
                scope.launch { WeatherFetchTask(context, schemeString, trackingWidgetId).performWeatherFetch() }
            }
        }
    }
}
