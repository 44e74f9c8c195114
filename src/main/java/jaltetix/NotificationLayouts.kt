package jaltetix

import android.content.Context
import android.widget.RemoteViews
import androidx.preference.PreferenceManager
import ch.android.launcher.LawnchairApp
import com.android.launcher3.R

/** The custom views of the app's notifications and the settings that pick their style. */
object NotificationLayouts {
    /** A notification-style switch of the app's settings; off until set. */
    class StyleSetting(private val key: String) {
        val value: Boolean
            get() = PreferenceManager.getDefaultSharedPreferences(LawnchairApp.instance).getBoolean(key, false)
    }

    @JvmField val smartspaceEnabled = StyleSetting("pref_notification_smartspace_enabled")
    @JvmField val smartspaceStyle = StyleSetting("pref_notification_smartspace_style")

    /** The layout [layoutId] with its title asking to select [appName] as the home app. */
    @JvmStatic
    fun createRemoteViews(context: Context, layoutId: Int, appName: String): RemoteViews =
        RemoteViews(context.packageName, layoutId).apply {
            setTextViewText(R.id.notification_title, context.getString(R.string.select_as_home_app, appName))
        }
}
