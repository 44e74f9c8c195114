/*
 * Builds and posts a notification asking the user to pick this launcher as the home app, and
 * checks for it or cancels it by a fixed id. postUserReEngagementNotification creates a silent
 * channel on first use and picks expanded and collapsed custom layouts from the
 * NotificationLayouts flags. It also wires a tap intent and a dismiss intent, which reopen the
 * launcher activity with different actions. needToShowNotification lets callers skip posting while
 * that id is still active or notifications are off, and dismissNotification removes a notification
 * by id.
 */
package com.android.launcher3.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.android.launcher3.Launcher
import com.android.launcher3.R
import jaltetix.NotificationLayouts

object AppDefaultNotificationUtil {

    private const val TAG = "AppDefaultNotificationUtil"
    private const val ACTION_CHOOSER_PROMPT = "action_prompt_chooser"
    /**
     * Public so callers can pass it to dismissNotification; the same id is posted by notify and
     * searched for in needToShowNotification.
     */
    const val MAKE_DEFAULT_NOTIFICATION_ID = 101612
    private const val RE_ENGAGEMENT_NOTIFICATION_CHANNEL_TITLE = "re_engagement"
    private const val RE_ENGAGEMENT_NOTIFICATION_CHANNEL_ID = "re_engagement_channel"

    @JvmStatic
    fun dismissNotification(context: Context, notificationId: Int) {
        try {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationId)
        } catch (_: Exception) {
        }
    }

    private fun getFlavourBrandColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.flavour_brand_color)
    }

    @JvmStatic
    fun postUserReEngagementNotification(context: Context) {
        // The launcher's runtime class is the target of both intents, so a tap or a dismiss
        // relaunches that activity with the action set for that case.
        val launcher = Launcher.getLauncher(context)
        val intent = Intent(context, launcher::class.java)
        intent.action = ACTION_CHOOSER_PROMPT
        // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent keeps
        // its identity and gets updated extras. FLAG_IMMUTABLE stops others from filling in the
        // intent.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val dismissIntent = Intent(context, launcher::class.java)
        dismissIntent.action = "action_user_reengagment_dismiss"
        // A different request code and action keep this PendingIntent separate from the content
        // intent, so the system does not treat them as the same one.
        val dismissPendingIntent = PendingIntent.getActivity(
            context, 1808294602, dismissIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Most channel settings are fixed once the channel exists, so it is built only when
        // missing and later posts reuse it as it is.
        if (mNotificationManager.getNotificationChannel(RE_ENGAGEMENT_NOTIFICATION_CHANNEL_ID) == null) {
            val notificationChannel = NotificationChannel(
                RE_ENGAGEMENT_NOTIFICATION_CHANNEL_ID,
                RE_ENGAGEMENT_NOTIFICATION_CHANNEL_TITLE, NotificationManager.IMPORTANCE_DEFAULT
            )
            // Sound, lights and vibration are off, so the prompt appears silently even at default
            // importance.
            notificationChannel.setSound(null, null)
            notificationChannel.enableLights(false)
            notificationChannel.enableVibration(false)
            mNotificationManager.createNotificationChannel(notificationChannel)
        }

        val appName = context.getString(R.string.flavour_app_name)
        // Expanded layout: when smartspaceEnabled is set, smartspaceStyle chooses between the two
        // make-app-default layouts; otherwise the user re-engage layout is used.
        val remoteViews = NotificationLayouts.createRemoteViews(
            context, if (NotificationLayouts.smartspaceEnabled.value)
                if (NotificationLayouts.smartspaceStyle.value) R.layout.view_notification_ss_big_make_app_default else
                    R.layout.view_notification_big_make_app_default
            else R.layout.view_big_user_reengage_notification, appName
        )

        // Only when smartspaceEnabled is set, setBackgroundResource is called by name on
        // set_default_button to swap its background.
        if (NotificationLayouts.smartspaceEnabled.value) {
            remoteViews.setInt(
                R.id.set_default_button, "setBackgroundResource",
                R.drawable.bg_notification_button
            )
        }

        // The collapsed view depends only on smartspaceStyle, not on smartspaceEnabled. It can
        // therefore use the smartspace small layout while the expanded view uses the plain
        // re-engage layout.
        val reEntagementView = NotificationLayouts.createRemoteViews(
            context, if (NotificationLayouts.smartspaceStyle.value) R.layout.view_notification_ss_small_make_app_default else
                R.layout.view_notification_small_make_app_default, appName
        )

        // setAutoCancel(false) keeps the notification after a tap, VISIBILITY_SECRET hides it on
        // the lock screen, and the delete intent fires when the user swipes it away.
        val notification = NotificationCompat.Builder(context, RE_ENGAGEMENT_NOTIFICATION_CHANNEL_ID)
            .setContentTitle(context.getString(R.string.action_required))
            .setContentText(
                String.format(
                    context.getString(R.string.select_as_home_app),
                    appName
                )
            )
            .setContentIntent(pendingIntent)
            .setAutoCancel(false)
            .setCustomContentView(reEntagementView)
            .setCustomBigContentView(remoteViews)
            .setColor(getFlavourBrandColor(context))
            .setDeleteIntent(dismissPendingIntent)
            .setVisibility(Notification.VISIBILITY_SECRET)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setSmallIcon(R.drawable.ic_notification).build()
        mNotificationManager.notify(MAKE_DEFAULT_NOTIFICATION_ID, notification)
    }


    /**
     * Returns false while a notification with MAKE_DEFAULT_NOTIFICATION_ID is still active.
     * Otherwise it returns whether the app may post notifications, and a null manager gives false.
     */
    fun needToShowNotification(notificationManager: NotificationManager?): Boolean {
        notificationManager?.activeNotifications?.forEach { notification ->
            if (notification.id == MAKE_DEFAULT_NOTIFICATION_ID) {
                return false
            }
        }
        return notificationManager?.areNotificationsEnabled() ?: false
    }
}
