package jaltetix

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.welrovan.android.model.CustomAnalyticsEvent

/** Sends a built analytics event. */
fun logEvent(event: CustomAnalyticsEvent) = AnalyticsLogger.logEvent(event)

/** Opens the app's own screen for a deep link such as `media://minus_one?...`, passing the extras on. */
fun openDeeplink(context: Context, deeplink: String, extras: Bundle) {
    // The alert details open on the alert screen's own action ("<package>.action_open_screen", alert_id in the extras).
    val intent = (if (Uri.parse(deeplink).getQueryParameter("screen") == "alert_details")
        Intent("${context.packageName}.action_open_screen") else Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
        .setPackage(context.packageName)
        .putExtras(extras)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
