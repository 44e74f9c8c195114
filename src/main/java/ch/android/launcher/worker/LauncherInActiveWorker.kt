/*
 * Tracks how many daily runs the launcher has spent not being the default home app. When it is the
 * default again, the counter resets and work tagged LauncherInActiveWorker is cancelled. Otherwise
 * the worker logs launcher_inactive with the old count, increments it and, every reEngageDay-th
 * day, posts a re-engagement notification. The notification needs enabled notifications and
 * needToShowNotification to agree.
 */
package ch.android.launcher.worker

import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.android.launcher3.Launcher
import com.android.launcher3.util.AppDefaultNotificationUtil
import com.welrovan.android.model.CustomAnalyticsEvent
import jaltetix.AnalyticsLogger
import jaltetix.AppComponents
import jaltetix.RemoteConfig
import jaltetix.SearchAnalytics

/**
 * If the app is not set as default home app then worker runs daily until it set as default home app
 * works same as [LauncherActiveWorker] but executed daily if required
 */
class LauncherInActiveWorker(val context: Context, workParams: WorkerParameters) :
  CoroutineWorker(context, workParams) {
  /**
   * The safe cast leaves this null when the service is unavailable, which only skips the
   * notification step.
   */
  private val notificationManager =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
  override suspend fun doWork(): Result {
    try {
      val launcher = Launcher.getLauncher(applicationContext)
      // Unlike LauncherActiveWorker, a missing Launcher leaves the counter untouched.
      if (launcher == null) {
        return Result.success()
      }
      val daysSinceInActivated =
        AppComponents.getInstance(applicationContext).dataStore.getInt(
          "days_since_inactivated",
          0,
        )
      if (launcher.isDefaultHome) {
        AppComponents.getInstance(applicationContext).dataStore.putInt(
          "days_since_inactivated",
          0,
        )
        WorkManager
          .getInstance(applicationContext)
          .cancelAllWorkByTag("LauncherInActiveWorker")
      } else {
        val event = CustomAnalyticsEvent.Event.newEvent("launcher_inactive")
          .addProperty("event_label", "home_screen_prompt")
          .addProperty("event_str_value", daysSinceInActivated)
        AnalyticsLogger.logEvent(event)
        AppComponents.getInstance(applicationContext).dataStore.putInt(
          "days_since_inactivated",
          daysSinceInActivated + 1,
        )
        // toInt truncates the remote value, so 2.7 becomes 2.
        val reEngageDay =
          RemoteConfig
            .getInstance()
            .getNumber("platform_reengagement_notification_rate")
            .toInt()
        // With a rate of 3, counts going from 2 to 3, 5 to 6, and so on send a notification. A
        // rate of 0 makes the modulo throw an ArithmeticException, which ends in the catch below.
        if ((daysSinceInActivated + 1) % reEngageDay == 0) {
          if (notificationManager != null) {
            if (notificationManager.areNotificationsEnabled() &&
              AppDefaultNotificationUtil.needToShowNotification(notificationManager)
            ) {
              AppDefaultNotificationUtil.postUserReEngagementNotification(context)
              SearchAnalytics.logEvent("user_reengagement_notif_sent")
            }
          }
        }
      }
    } catch (e: Exception) {
      e.message
      val event = CustomAnalyticsEvent.Event.newEvent("launcher_inactive_worker_error")
      AnalyticsLogger.logEvent(event)
    }
    // Errors are reported as an analytics event and the job still succeeds, so WorkManager does
    // not retry.
    return Result.success()
  }
}
