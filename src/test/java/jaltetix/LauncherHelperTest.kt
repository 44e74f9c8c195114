package jaltetix

import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/** LauncherHelper's rules: relative day names, half-hour rounding, JVM descriptors both ways. */
class LauncherHelperTest {
    @Test
    fun rules() {
        val now = System.currentTimeMillis()
        val zone = TimeZone.getDefault().id
        assertEquals("Today", LauncherHelper.formatRelativeDay("EEEE", zone, now / 1000))
        // Seconds and milliseconds are both read; a date in another year keeps the pattern.
        assertEquals("2001", LauncherHelper.formatRelativeDay("yyyy", "UTC", 1_000_000_000))

        val calendar = Calendar.getInstance().apply { set(2024, 0, 1, 23, 45) }
        LauncherHelper.roundToHalfHour(calendar, 45)
        assertEquals(listOf(2, 0, 0), listOf(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)))

        for (descriptor in listOf("[[I", "Ljava/lang/String;", "V", "[Ljava/util/List;")) {
            assertEquals(descriptor, LauncherHelper.toDescriptor(LauncherHelper.parseDescriptor(descriptor)))
        }
    }
}
