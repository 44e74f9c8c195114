package jaltetix

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.welrovan.android.radarhome.data.models.GlobalAlertResponse
import java.lang.ref.WeakReference

/**
 * The in-app side of a received global alert, written from its one caller (`GlobalAlertHandler2`):
 * while the home activity is up, the alert's text is shown on it and the alert's action (posting the
 * notification, `GlobalAlertHandler`) runs on its UI thread.
 */
object InAppAlertPresenter {
    @JvmStatic
    fun show(activity: Activity, channel: AlertChannel, content: String, action: ValueMapper, onDismiss: () -> Unit, mask: Int) {
        activity.runOnUiThread {
            Toast.makeText(activity, content, Toast.LENGTH_LONG).show()
            action.invoke(longArrayOf(System.currentTimeMillis()))
        }
    }
}

/** The alert's text for [InAppAlertPresenter]: headline and the place it is for. */
object AlertFormatter {
    @JvmStatic
    fun buildContent(alert: GlobalAlertResponse, geoLocation: String): String =
        listOfNotNull(alert.description?.headline, geoLocation.ifEmpty { null }).joinToString(" · ")
}

/** Callbacks shared by the alert code, chosen by [type]; 16 is the in-app alert's dismissal (nothing to do). */
class SharedCallback(val type: Int) : () -> Unit {
    override fun invoke() {}
}

/** The home activity that is up, if any (set by `LawnchairLauncher.onCreate`). */
class LauncherHost(@JvmField val activityReference: WeakReference<Activity>) {
    companion object {
        @JvmField
        var current: LauncherHost? = null
    }
}

fun Context.findLauncherHost(): LauncherHost? = LauncherHost.current
