/*
 * Enqueues one periodic weather update per widget id through WorkManager, so each widget owns at
 * most one chain, named after its id.
 */
package jaltetix

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.android.weather.presentation.ui.widget.worker.WeatherWidgetUpdateWorker
import java.util.concurrent.TimeUnit

/** Keeps the clock-and-weather widget's weather fresh: its update worker every 30 minutes when online. */
object WidgetUpdateScheduler {
    /**
     * The unique work name and the tag share this string, so widget 7 gives the name ending in _7.
     */
    fun tag(widgetId: Int) = "WEATHER_TIME_WIDGET_UPDATE_WORK_$widgetId"

    fun schedule(context: Context, widgetId: Int, replace: Boolean) {
        val request = PeriodicWorkRequestBuilder<WeatherWidgetUpdateWorker>(30, TimeUnit.MINUTES)
            .setInputData(workDataOf("widget_id" to widgetId))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(tag(widgetId))
            .build()
        // When replace is true, the new request is applied to existing work under the name. When
        // it is false, any existing schedule is kept, and the request is enqueued only when no
        // work with that name exists.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            tag(widgetId),
            if (replace) ExistingPeriodicWorkPolicy.UPDATE else ExistingPeriodicWorkPolicy.KEEP,
            request
        )
    }
}
