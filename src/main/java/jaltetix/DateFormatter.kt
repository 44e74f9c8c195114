package jaltetix

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    /** [timeMillis] as text in [pattern] (English names, this device's time zone). */
    fun format(pattern: String, timeMillis: Long): String = SimpleDateFormat(pattern, Locale.US).format(Date(timeMillis))
}
