/*
 * Runs web-push notification actions as background work. For any action other than the dismiss
 * action it closes system dialogs and cancels the notification by id. Then, when the intent
 * carries a data URI, it opens that URI with ACTION_VIEW, limiting it to this app's package when
 * no activity resolves, the match has no activity info, or the match is a resolver chooser.
 */
package ch.android.launcher.webpush

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.JobIntentService
import jaltetix.StringUtils

class NotificationHandlerService : JobIntentService() {
  override fun onHandleWork(intent: Intent) {
    val action = intent.action
    // Work with a null or empty action is ignored.
    if (action == null || action.isEmpty()) return
    intent.action
    // Without the extra, the id is DEFAULT_ID, 0.
    val notificationId = intent.getIntExtra("notification_id", DEFAULT_ID)
    if (intent.action != "webpush_notification_dismiss") {
      try {
        // A SecurityException from this broadcast is caught, so the notification below is still
        // cancelled.
        applicationContext.sendBroadcast(
          Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"),
        )
      } catch (e: SecurityException) {
        e.message
      }
      val notificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE)
        as NotificationManager
      notificationManager.cancel(notificationId)
    }
    val postBackData = intent.getStringExtra("post_back_data")
    val buttonType = intent.getStringExtra("button_type")
    if (intent.data != null) {
      val browserIntent = Intent(Intent.ACTION_VIEW, intent.data)
      // The activity is started from a service context, which needs a new task.
      browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

      // Fall back to this app when no single activity handles the link
      val resoleInfo = applicationContext.packageManager.resolveActivity(
        browserIntent,
        PackageManager.MATCH_DEFAULT_ONLY,
      )
      // With MATCH_DEFAULT_ONLY, several matching apps resolve to a chooser, so both the alias
      // target and the activity name are checked for it.
      if (resoleInfo != null) {
        val info = resoleInfo.activityInfo
        if (info != null) {
          val targetActivity = info.targetActivity
          if (targetActivity != null && StringUtils.contains(targetActivity, "ResolverActivity", false)) {
            browserIntent.setPackage(packageName)
          } else {
            val name = resoleInfo.activityInfo.name
            if (name != null && StringUtils.contains(name, "ResolverActivity", false)) {
              browserIntent.setPackage(packageName)
            }
          }
        } else {
          browserIntent.setPackage(packageName)
        }
      } else {
        browserIntent.setPackage(packageName)
      }
      startActivity(browserIntent)
    }
  }

  companion object {
    const val DEFAULT_ID = 0
  }
}
