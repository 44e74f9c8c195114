package jaltetix

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import ch.android.launcher.LawnchairApp
import com.android.weather.presentation.ui.widget.worker.WeatherWidgetUpdateWorker
import com.android.weather.presentation.widget.widgetprovider.WidgetProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Base of the clock-and-weather widget: its update work and its tap targets. */
abstract class BaseWidgetProvider : AppWidgetProvider() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    abstract fun updateWidget(context: Context, appWidgetId: Int, appWidgetManager: AppWidgetManager)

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

        /** The time tap: a broadcast to the widget's provider, which opens the clock (the weathersdk provider's getTimeClickPendingIntent). */
        fun timeClickIntent(context: Context, widgetId: Int): PendingIntent {
            val intent = Intent(context, WidgetProvider::class.java).apply {
                action = "action_time_click"
                putExtra("widget_id", widgetId)
            }
            return PendingIntent.getBroadcast(context, widgetId, intent, FLAGS)
        }

        /** The weather tap: a broadcast to the widget's provider, which opens the weather screen. */
        fun weatherClickIntent(context: Context, widgetId: Int): PendingIntent {
            val intent = Intent(context, WidgetProvider::class.java).apply {
                action = "action_weather_click"
                putExtra("widget_id", widgetId)
            }
            return PendingIntent.getBroadcast(context, widgetId, intent, FLAGS)
        }
    }
}
