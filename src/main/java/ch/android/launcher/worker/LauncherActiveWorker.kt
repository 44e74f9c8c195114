/*
 * Periodic check of whether the launcher is still the default home app. On success it logs
 * launcher_act_always with the stored day count, saves the count plus one and runs
 * IncrementDaysCounter on the main dispatcher. Otherwise it logs launcher_reset, zeroes the count,
 * stops LauncherActiveWorker-tagged work and hands over to a daily LauncherInActiveWorker. Any
 * exception is logged as an error event, and the job still reports success.
 */
package ch.android.launcher.worker

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.android.launcher3.Launcher
import com.welrovan.android.model.CustomAnalyticsEvent
import java.util.concurrent.TimeUnit
import jaltetix.AnalyticsLogger
import jaltetix.AppComponents
import jaltetix.CoroutineDispatchers
import jaltetix.CoroutineLauncher
import jaltetix.IncrementDaysCounter
import jaltetix.SharedPrefsDataStore

/**
 * Checks whether the launcher is the default home app and updates the "days_since_activated"
 * counter in [SharedPrefsDataStore]; when it is not, schedules [LauncherInActiveWorker] instead.
 */
class LauncherActiveWorker(
  context: Context,
  workParams: WorkerParameters
  ) : CoroutineWorker(
  context,
  workParams
) {
  override suspend fun doWork(): Result {
    try {
      // A missing key reads as 0. A stored 4 is reported as 4 in the event, and 5 is written back.
      val daysSinceActivated = (AppComponents.getInstance(applicationContext).dataStore as SharedPrefsDataStore).getInt(
        "days_since_activated",
        0
      )
      val launcher = Launcher.getLauncher(applicationContext)
      // A null Launcher also takes the reset branch, the same as when the launcher is not the
      // default home app.
      if (launcher!= null && launcher.isDefaultHome) {
        val event = CustomAnalyticsEvent.Event.newEvent(
          "launcher_act_always",
        )
          .addProperty("event_label", "home_screen_prompt")
          .addProperty("event_str_value",  daysSinceActivated)
        AnalyticsLogger.logEvent(event)
        AppComponents.getInstance(applicationContext).dataStore.putInt(
          "days_since_activated",
          daysSinceActivated + 1)
        // IncrementDaysCounter gets the same incremented value that was just stored.
        CoroutineLauncher.runInContext(IncrementDaysCounter(
          this,daysSinceActivated + 1),
          CoroutineDispatchers.dispatcherMain)
      } else {
        val event = CustomAnalyticsEvent.Event.newEvent(
          "launcher_reset"
        )
          .addProperty("event_label", "home_screen_prompt")
          .addProperty("event_str_value",  daysSinceActivated)
        AnalyticsLogger.logEvent(event)
        AppComponents.getInstance(applicationContext).dataStore.putInt("days_since_activated", 0)
        // Work tagged LauncherActiveWorker is stopped so that the inactivity checks scheduled
        // below take over.
        WorkManager.getInstance(applicationContext).cancelAllWorkByTag("LauncherActiveWorker")
        val constraints = Constraints.Builder()
          .setRequiredNetworkType(NetworkType.CONNECTED)
          .build()

        val launcherInActiveWorkRequest = PeriodicWorkRequest
          .Builder(
            LauncherInActiveWorker::class.java,
            24,
            TimeUnit.HOURS
          )
          .addTag("LauncherInActiveWorker")
          .setConstraints(constraints)
          .build()
        // KEEP leaves an already enqueued LauncherInActiveWorker in place, so repeated resets do
        // not restart its 24-hour period. Each run also needs a connected network.
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
          "LauncherInActiveWorker",
          ExistingPeriodicWorkPolicy.KEEP, launcherInActiveWorkRequest)
      }
    } catch (e: Exception) {
      // Catching here reports success, so WorkManager does not retry the run.
      Log.e("LauncherActiveWorker", e.message, e)
      val event = CustomAnalyticsEvent.Event.newEvent(
        "launcher_active_worker_error"
      )
      AnalyticsLogger.logEvent(event)
    }
    return Result.success()
  }

}
