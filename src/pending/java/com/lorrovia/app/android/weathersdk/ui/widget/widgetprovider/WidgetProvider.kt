/*
 * Runs a home-screen clock-and-weather widget: it takes the system's widget broadcasts and its own
 * click broadcasts, redraws each widget instance through RemoteViews, and hands clicks to the
 * weather SDK communicator or to fallback launches. Every tap target is a broadcast PendingIntent
 * back to this class, with the widget id as its request code, so handleIntent dispatches on the
 * intent action. updateWidget pushes an immediate layout and then launches WidgetUpdateTask.
 * buildRemoteViews and buildNoInternetViews turn a WidgetState or an error message into a full
 * layout. Analytics go through the shared communicator and are skipped, apart from a log line,
 * when it is null.
 */
package com.lorrovia.app.android.weathersdk.ui.widget.widgetprovider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.format.DateFormat
import android.view.View
import android.widget.RemoteViews

import androidx.preference.PreferenceManager
import androidx.work.WorkManager

import com.android.launcher3.R

import java.util.concurrent.locks.ReentrantLock

import jaltetix.AppUtils
import jaltetix.AsyncScope
import jaltetix.CoroutineContexts
import jaltetix.CoroutineDispatchers
import jaltetix.CoroutineLauncher
import jaltetix.CoroutineScopes
import jaltetix.Logger2
import jaltetix.NetworkMonitor
import jaltetix.RemoveWidgetIdAction
import jaltetix.SdkCommunicator
import jaltetix.WeatherFetchTask
import jaltetix.WeatherSdk
import jaltetix.WidgetPositionRemover
import jaltetix.WidgetState
import jaltetix.WidgetStateStore
import jaltetix.WidgetUpdateTask

/**
 * AppWidgetProvider is a BroadcastReceiver, and a manifest-declared receiver may be created fresh
 * for each broadcast. Per-instance fields such as the tap timestamps therefore last only as long
 * as this object.
 */
class WidgetProvider : AppWidgetProvider() {

    /**
     * A single scope per provider instance. Every launch in this class runs in it: the deletion
     * cleanup, WidgetUpdateTask and WeatherFetchTask.
     */
    private val scope: AsyncScope = CoroutineScopes.create(CoroutineContexts.defaultContext())

    /**
     * Maps a widget id to the wall-clock milliseconds of its last accepted refresh tap. Only the
     * REFRESH_ACTION branch reads or writes it, and entries are never removed here.
     */
    private val lastClickTimes = mutableMapOf<Int, Long>()

    private val widgetIds = mutableListOf<Int>()

    private val lock = ReentrantLock()


    /**
     * The system calls this for newly added widgets and periodic updates. Each id is redrawn on
     * its own, and an empty array does nothing.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        appWidgetIds.forEach { appWidgetId ->
            updateWidget(context, appWidgetId, appWidgetManager)
        }
    }

    /**
     * All broadcasts funnel into handleIntent, which is public, so the same dispatch can be driven
     * from outside onReceive.
     */
    override fun onReceive(context: Context, intent: Intent) {
        handleIntent(context, intent)
    }

    fun handleIntent(context: Context?, intent: Intent?) {
        // super.onReceive must run first so AppWidgetProvider still turns system broadcasts into
        // callbacks; for example, ACTION_APPWIDGET_UPDATE reaches onUpdate through it.
        super.onReceive(context, intent)

        // Only system broadcasts and the try-again intent carry EXTRA_APPWIDGET_ID; the time and
        // weather click intents carry "widget_id" instead. For those clicks, widgetId falls back
        // to INVALID_APPWIDGET_ID, which only the refresh branch checks.
        val widgetId = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val trackingWidgetId = intent?.getIntExtra("widget_id", -1)

        // widgetId is null only when the intent is null, so past this point both the intent and
        // the context are present.
        if (widgetId == null || context == null) return

        when (intent?.action) {
            REFRESH_ACTION -> {
                // The click is counted before the id check, so taps with an invalid id are still
                // tracked.
                trackEvent("platform_manual_weather_widget_refresh_click")

                if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return
                // Repeated taps within 500 ms are ignored
                if (widgetId in lastClickTimes.keys) {
                    // The window is measured from the last accepted tap, not the last tap. For
                    // example, with an accepted tap at 10000, a tap at 10400 gives 400, which is
                    // not over 500, so it is dropped without moving the timestamp; a tap at 10600
                    // gives 600 and is accepted.
                    if (System.currentTimeMillis() - (lastClickTimes[widgetId]?: 0L) > 500) {
                        lastClickTimes[widgetId] = System.currentTimeMillis()
                        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                        updateWidget(context, widgetId, appWidgetManager)
                    }
                } else {
                    // The first refresh tap for an id seen by this instance is always accepted.
                    lastClickTimes[widgetId] = System.currentTimeMillis()
                    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                    updateWidget(context, widgetId, appWidgetManager)
                }
            }

            REFRESH_REDIRECT -> {
                trackEvent("platform_manual_weather_widget_click")
                launchAppScheme(context, trackingWidgetId)
            }

            // The work tag is the prefix plus the id; for id 17 it is
            // WEATHER_TIME_WIDGET_UPDATE_WORK_17, and only work with exactly that tag is
            // cancelled. The two removal actions are then launched on the main dispatcher without
            // waiting for each other.
            AppWidgetManager.ACTION_APPWIDGET_DELETED -> {
                val workRequest = WorkManager.getInstance(context)
                val tagToCancel =
                    buildString { append(WEATHER_TIME_WIDGET_UPDATE_WORK_TAG).append(widgetId) }
                workRequest.cancelAllWorkByTag(tagToCancel)
                CoroutineLauncher.launch(
                    scope,
                    CoroutineDispatchers.dispatcherMain,
                    null,
                    RemoveWidgetIdAction(widgetId, null),
                    2
                )
                CoroutineLauncher.launch(
                    scope,
                    CoroutineDispatchers.dispatcherMain,
                    null,
                    WidgetPositionRemover(widgetId, null),
                    2
                )
            }

            // Nothing at all happens when the "app_scheme" preference is missing. Otherwise the
            // fallbacks run in order: the SDK time handler, then the device maker's launch intent
            // (tagged with the lowercase manufacturer), then launchAppScheme.
            ACTION_TIME_CLICK -> {
                trackEvent("platform_manual_weather_widget_click")
                val schemeString = PreferenceManager.getDefaultSharedPreferences(context).getString("app_scheme", null)
                if (schemeString != null) {
                    if (WeatherSdk.communicator == null) {
                        Logger2.log("##WeatherSDK##", "communicator object is null", null, 4)
                    }
                    // A null communicator short-circuits the call, so handleTimeClick runs only
                    // when a communicator exists.
                    val isLaunched = WeatherSdk.communicator != null &&
                        SdkCommunicator.handleTimeClick(context, schemeString)
                    if (isLaunched) {
                        trackEvent("platform_manual_weather_widget_time_click", schemeString)
                    } else {
                        val packageManager = context.packageManager
                        // This local shadows the intent parameter; it is the launch intent, not
                        // the received broadcast.
                        val intent = AppUtils.getManufacturerLaunchIntent(packageManager)
                        if (intent != null) {
                            trackEvent("platform_manual_weather_widget_time_click", Build.MANUFACTURER.lowercase())
                            context.startActivity(intent)
                        } else {
                            trackEvent("platform_manual_weather_widget_time_click", "platform weather screen")
                            launchAppScheme(context, trackingWidgetId)
                        }
                    }
                }
            }

            // Logs both the generic and the weather-specific click, then takes the same launch
            // path as REFRESH_REDIRECT.
            ACTION_WEATHER_CLICK -> {
                trackEvent("platform_manual_weather_widget_click")
                trackEvent("platform_manual_weather_widget_weather_click")
                launchAppScheme(context, trackingWidgetId)
            }

            else -> {}
        }
    }

    /**
     * value defaults to null, so one-argument calls send the event with no value.
     */
    fun trackEvent(event: String, value: String? = null) {
        if (WeatherSdk.communicator == null) {
            Logger2.log("##WeatherSDK##", "communicator object is null", null, 4)
        }
        val communicator = WeatherSdk.communicator
        if (communicator != null) {
            SdkCommunicator.logEvent(communicator, event, value, null, null, null, 16)
        }
    }

    /**
     * This is a no-op when no "app_scheme" preference is stored. The SDK weather handler gets the
     * first chance; only when there is no communicator, or the handler returns false, is
     * WeatherFetchTask launched with the scheme and the tracking id. That id is -1 when the click
     * intent had no "widget_id" extra.
     */
    fun launchAppScheme(context: Context, trackingWidgetId: Int?) {
        val schemeString = PreferenceManager.getDefaultSharedPreferences(context).getString("app_scheme", null)
        schemeString?.let {
            if (WeatherSdk.communicator == null) {
                Logger2.log("##WeatherSDK##", "communicator object is null", null, 4)
            }
            if (WeatherSdk.communicator == null || !SdkCommunicator.handleWeatherClick(context, it)) {
                // No dispatcher is passed here, unlike the other launches, so the scope's default
                // context applies.
                with(scope) {
                    CoroutineLauncher.launch(
                        this,
                        null,
                        null,
                        WeatherFetchTask(context, schemeString, trackingWidgetId, null),
                        3
                    )
                }
            }
        }

    }

    /**
     * Pushes a layout at once and then always launches WidgetUpdateTask for the id, whichever
     * branch ran. The placeholder therefore shows before that task finishes.
     */
    fun updateWidget(
        context: Context,
        widgetId: Int,
        appWidgetManager: AppWidgetManager
    ) {
        // When NetworkMonitor.monitoring is set, a clock-only layout is drawn: the weather fields
        // and the error box are hidden, both click targets are wired, and false is stored for the
        // id. Otherwise the no-internet layout with its try-again tap is drawn.
        if (NetworkMonitor.monitoring.get()) {
            val views = RemoteViews(context.packageName, R.layout.weather_widget_view)
            views.setViewVisibility(R.id.tv_weather, View.GONE)
            views.setViewVisibility(R.id.tv_weather_status, View.GONE)
            views.setViewVisibility(R.id.tv_degree, View.GONE)
            views.setViewVisibility(R.id.weather_icon, View.GONE)
            views.setViewVisibility(R.id.no_internet_container, View.GONE)
            // setCharSequence calls the named method on the remote view by reflection, so tv_time
            // must be a view that has setFormat24Hour and setFormat12Hour, such as TextClock. At
            // 14:05, the 24-hour setting shows "14:05"; otherwise it shows "2:05" with the
            // separate am/pm view visible.
            if (DateFormat.is24HourFormat(context)) {
                views.setCharSequence(R.id.tv_time, "setFormat24Hour", "HH:mm")
                views.setViewVisibility(R.id.tv_amPm, View.GONE)
            } else {
                views.setCharSequence(R.id.tv_time, "setFormat12Hour", "h:mm")
                views.setViewVisibility(R.id.tv_amPm, View.VISIBLE)
            }
            views.setViewVisibility(R.id.tv_time, View.VISIBLE)
            views.setOnClickPendingIntent(R.id.time_container, getTimeClickPendingIntent(context, widgetId))
            views.setOnClickPendingIntent(R.id.weather_container, getWeatherClickPendingIntent(context, widgetId))
            appWidgetManager.updateAppWidget(widgetId, views)
            // The state is saved only after the views are handed to AppWidgetManager.
            WidgetStateStore.save(context, widgetId, false)
        } else {
            if (WeatherSdk.communicator == null) {
                Logger2.log("##WeatherSDK##", "communicator object is null", null, 4)
            }
            val communicator = WeatherSdk.communicator
            if (communicator != null) {
                SdkCommunicator.logEvent(
                    communicator,
                    "platform_manual_weather_widget_nointernet_message_shown",
                    null,
                    null,
                    null,
                    null,
                    62
                )
            }
            appWidgetManager.updateAppWidget(
                widgetId,
                buildNoInternetViews(context, widgetId, context.getString(R.string.no_internet_try_again))
            )
        }

        CoroutineLauncher.launch(
            scope,
            CoroutineDispatchers.dispatcherMain,
            null,
            WidgetUpdateTask(this, widgetId, null),
            2
        )
    }

    /**
     * The action strings here must match the branches in handleIntent, because every PendingIntent
     * built below targets this class.
     */
    companion object {
        private const val ACTION_TIME_CLICK = "action_time_click"
        private const val ACTION_WEATHER_CLICK = "action_weather_click"
        private const val REFRESH_ACTION = "refresh_action"
        private const val REFRESH_REDIRECT = "refresh_redirect"
        private const val REFRESH_KEY = "refresh_scr"
        private const val TRY_AGAIN_BTN = "try_again_btn"
        private const val WEATHER_TIME_WIDGET_UPDATE_WORK_TAG = "WEATHER_TIME_WIDGET_UPDATE_WORK_"

        fun getTimeClickPendingIntent(context: Context, widgetId: Int): PendingIntent {
            val intent = Intent(context, WidgetProvider::class.java).apply {
                action = ACTION_TIME_CLICK
                putExtra("widget_id", widgetId)
            }
            // The request code is the widget id, so each widget gets its own PendingIntent. The
            // time, weather and try-again intents share that code but differ by action, so Intent
            // matching keeps them distinct. FLAG_UPDATE_CURRENT replaces the extras of an existing
            // match.
            return PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        fun getWeatherClickPendingIntent(context: Context, widgetId: Int): PendingIntent {
            val intent = Intent(context, WidgetProvider::class.java).apply {
                action = ACTION_WEATHER_CLICK
                putExtra("widget_id", widgetId)
            }
            return PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        /**
         * isSuccess is checked before isNoInternet, so success wins if both flags are set. Success
         * with a null model, or neither flag set, gives the "something went wrong" message; only a
         * non-success no-internet state logs the no-internet event.
         */
        fun buildRemoteViews(
            context: Context,
            tx: WidgetState,
            widgetId: Int
        ): RemoteViews {
            val views: RemoteViews
            if (tx.isSuccess) {
                val model = tx.model
                if (model != null) {
                    views = RemoteViews(context.packageName, R.layout.weather_widget_view)
                    val weatherParts = model
                    views.setTextViewText(R.id.tv_weather, weatherParts.cityName)
                    views.setTextViewText(R.id.tv_weather_status, weatherParts.description)
                    // currentIcon is used directly as a drawable resource id.
                    views.setImageViewResource(R.id.weather_icon, weatherParts.currentIcon)

                    if (DateFormat.is24HourFormat(context)) {
                        views.setCharSequence(R.id.tv_time, "setFormat24Hour", "HH:mm")
                        views.setViewVisibility(R.id.tv_amPm, View.GONE)
                    } else {
                        views.setCharSequence(R.id.tv_time, "setFormat12Hour", "h:mm")
                        views.setViewVisibility(R.id.tv_amPm, View.VISIBLE)
                    }

                    views.setViewVisibility(R.id.tv_time, View.VISIBLE)
                    // INVISIBLE keeps the error box's layout space, whereas updateWidget and the
                    // empty branches use GONE.
                    views.setViewVisibility(R.id.no_internet_container, View.INVISIBLE)
                    views.setViewVisibility(R.id.tv_weather, View.VISIBLE)
                    views.setViewVisibility(R.id.tv_weather_status, View.VISIBLE)
                    views.setViewVisibility(R.id.tv_degree, View.VISIBLE)
                    views.setViewVisibility(R.id.weather_icon, View.VISIBLE)

                    views.setOnClickPendingIntent(R.id.time_container, getTimeClickPendingIntent(context, widgetId))
                    views.setOnClickPendingIntent(R.id.weather_container, getWeatherClickPendingIntent(context, widgetId))

                } else {
                    views = buildNoInternetViews(context, widgetId, context.getString(R.string.something_went_wrong))
                }
            }
            else if (tx.isNoInternet) {
                if (WeatherSdk.communicator == null) {
                    Logger2.log("##WeatherSDK##", "communicator object is null", null, 4)
                }
                val communicator = WeatherSdk.communicator
                if (communicator != null) {
                    SdkCommunicator.logEvent(
                        communicator,
                        "platform_manual_weather_widget_nointernet_message_shown",
                        null,
                        null,
                        null,
                        null,
                        62
                    )
                }

                views = buildNoInternetViews(context, widgetId, context.getString(R.string.no_internet_try_again))
            }
            else {
                views = buildNoInternetViews(context, widgetId, context.getString(R.string.something_went_wrong))
            }
            return views
        }

        /**
         * Serves both the no-internet and the generic error states; only the message text differs.
         * The weather fields are hidden, but the clock and both click targets stay live, so time
         * and weather taps still work on the error layout.
         */
        fun buildNoInternetViews(
            context: Context,
            widgetId: Int,
            message: String
        ): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.weather_widget_view)

            views.setViewVisibility(R.id.tv_weather, View.GONE)
            views.setViewVisibility(R.id.tv_degree, View.GONE)
            views.setViewVisibility(R.id.tv_weather_status, View.GONE)
            views.setViewVisibility(R.id.tv_degree, View.GONE)
            views.setViewVisibility(R.id.weather_icon, View.GONE)

            views.setTextViewText(R.id.tv_no_internet, message)

            views.setViewVisibility(R.id.no_internet_container, View.VISIBLE)

            // The tap sends REFRESH_ACTION with EXTRA_APPWIDGET_ID, so it goes through the
            // debounced refresh path in handleIntent, which calls updateWidget again.
            val intent = Intent(context, WidgetProvider::class.java).apply {
                action = REFRESH_ACTION
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                putExtra(REFRESH_KEY, TRY_AGAIN_BTN)
            }

            val refreshPendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Only the error box triggers a refresh; taps elsewhere go to the time and weather
            // handlers wired below.
            views.setOnClickPendingIntent(R.id.no_internet_container, refreshPendingIntent)

            if (DateFormat.is24HourFormat(context)) {
                views.setCharSequence(R.id.tv_time, "setFormat24Hour", "HH:mm")
                views.setViewVisibility(R.id.tv_amPm, View.GONE)
            } else {
                views.setCharSequence(R.id.tv_time, "setFormat12Hour", "h:mm")
                views.setViewVisibility(R.id.tv_amPm, View.VISIBLE)
            }

            views.setViewVisibility(R.id.tv_time, View.VISIBLE)
            views.setOnClickPendingIntent(R.id.time_container, getTimeClickPendingIntent(context, widgetId))
            views.setOnClickPendingIntent(R.id.weather_container, getWeatherClickPendingIntent(context, widgetId))

            return views
        }
    }
}
