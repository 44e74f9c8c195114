package ch.android.launcher.search.variant

import android.content.Context
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object Extensions {
    /**
     * A news time (`yyyy-MM-dd HH:mm:ss`, UTC) as the time since then ("2 hours ago"); a time in
     * another form is shown as given.
     */
    @JvmStatic
    fun formatDateTime(context: Context, dateTime: String): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val time = runCatching { format.parse(dateTime)?.time }.getOrNull() ?: return dateTime
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
    }
}
