package jaltetix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * DispatchFunction2 case 23's coroutine block, declared nowhere (the first commit's WithContextBlock.kt
 * holds only a top-level forwarding function on names declared nowhere): it collects the global-alert
 * flow into the radar home view model's banner, the current alert or null.
 */
class WithContextBlock(
    private val source: FlowCollector3,
    private val target: RadarHomeViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.collect(FlowCollector<Any?> { alert -> target.bannerSource.postValue(alert) })
    }
}

/** Formats an alert's time (epoch milliseconds, as the alert models carry) with a date pattern, in [timeZone] or the device's zone. */
object TimeUtils {
    @JvmStatic
    fun format(epochMillis: Long, pattern: String, timeZone: java.util.TimeZone?): String {
        val format = java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault())
        if (timeZone != null) format.timeZone = timeZone
        return format.format(java.util.Date(epochMillis))
    }
}
