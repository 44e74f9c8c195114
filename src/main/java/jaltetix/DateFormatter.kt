package jaltetix

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    /** [timeMillis] as text in [pattern] (English names, this device's time zone). */
    fun format(pattern: String, timeMillis: Long): String = SimpleDateFormat(pattern, Locale.US).format(Date(timeMillis))

    /** [ts] as text in [pattern] in UTC (English names). */
    fun formatUtcTimestamp(ts: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(Date(ts))
}
