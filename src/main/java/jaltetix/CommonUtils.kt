package jaltetix

import android.content.Context
import com.welrovan.android.model.CustomAnalyticsEvent

object CommonUtils {
    /** A search bar in the dock is offered when remote config enables it. */
    @JvmStatic fun isDockSearchSupported(context: Context): Boolean = RemoteConfig.getBoolean("enable_dock_search")

    /** Logs [name] with [value] as its "strvalue". */
    @JvmStatic fun logEvent(name: String, value: Any?) =
        AnalyticsLogger.logEvent(CustomAnalyticsEvent.Event.newEvent(name).addProperty("strvalue", value))
}
