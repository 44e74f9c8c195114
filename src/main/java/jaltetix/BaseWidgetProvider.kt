package jaltetix

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.provider.AlarmClock
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import ch.android.launcher.LawnchairApp
import com.android.weather.presentation.ui.widget.worker.WeatherWidgetUpdateWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Base of the clock-and-weather widget: its refresh tap, its update work and its tap targets. */
abstract class BaseWidgetProvider : AppWidgetProvider() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    abstract fun updateWidget(context: Context, appWidgetId: Int, appWidgetManager: AppWidgetManager)

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (intent.action == "refresh_action" && widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            updateWidget(context, widgetId, AppWidgetManager.getInstance(context))
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        appWidgetIds.forEach { WorkManager.getInstance(context).cancelAllWorkByTag(WidgetUpdateScheduler.tag(it)) }
    }

    /** Fetches the widget's weather now, through its update worker. */
    fun refreshWidget(appWidgetId: Int) {
        val request = OneTimeWorkRequestBuilder<WeatherWidgetUpdateWorker>()
            .setInputData(workDataOf("widget_id" to appWidgetId))
            .addTag(WidgetUpdateScheduler.tag(appWidgetId))
            .build()
        WorkManager.getInstance(LawnchairApp.instance).enqueue(request)
    }

    companion object {
        private const val FLAGS = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

        /** The time opens the clock app. */
        fun timeClickIntent(context: Context, widgetId: Int): PendingIntent = PendingIntent.getActivity(
            context, widgetId,
            Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), FLAGS
        )

        /** The weather opens the weather screen for this widget. */
        fun weatherClickIntent(context: Context, widgetId: Int): PendingIntent = PendingIntent.getActivity(
            context, widgetId,
            Intent().setClassName(context, "com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity")
                .putExtra("appwidget_id", widgetId)
                .putExtra("weather_base_url", PreferenceStore.getString("weather_base_url", null))
                .putExtra("auth_token", PreferenceStore.getString("auth_token", null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP), FLAGS
        )
    }
}
