/*
 * Logs one custom analytics event when run as a suspend block with a CoroutineScope. The event
 * name is prefix followed by name, and each non-null value becomes a property. Nothing is logged
 * while ThemeResolver.themeCache is null.
 */
package jaltetix

import com.welrovan.android.model.CustomAnalyticsEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class AnalyticsEventJob constructor(
        private val prefix: String,
        private val name: String,
        private val eventSource: String?,
        private val strValue: String?,
        private val strValue2: String?,
        private val strValue3: String?,
) : suspend (CoroutineScope) -> Unit {

    /** The form WallpaperViewModel.trackEvent starts as a coroutine block (the continuation is the compiled lambda's). */
    constructor(prefix: String, name: String, eventSource: String?, strValue: String?, strValue2: String?, strValue3: String?,
        completion: Continuation<*>?) : this(prefix, name, eventSource, strValue, strValue2, strValue3)

    /**
     * The scope is ignored, so the job can be started directly as a coroutine block.
     */
    override suspend fun invoke(scope: CoroutineScope) = track()

    suspend fun track() {
        // This guard runs before the event is built, so a skipped call creates no event at all.
        if (ThemeResolver.themeCache == null) return

        // A null value leaves its key out rather than adding an empty property; run hands the
        // finished event to AnalyticsLogger.logEvent.
        CustomAnalyticsEvent.Event.newEvent(prefix + name)
            .apply { eventSource?.let { addProperty("eventsrc", it) } }
            .apply { strValue?.let { addProperty("strvalue", it) } }
            .apply { strValue2?.let { addProperty("strvalue2", it) } }
            .apply { strValue3?.let { addProperty("strvalue3", it) } }
            .run(AnalyticsLogger::logEvent)
    }
}
