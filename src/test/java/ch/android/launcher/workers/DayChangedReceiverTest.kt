/*
 * Checks that DayChangedReceiver calls onDayChanged once when its remembered date lies in the past
 * and date broadcasts arrive.
 */
package ch.android.launcher.workers

import android.content.Context
import android.content.Intent
import com.android.launcher3.DayChangedReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DayChangedReceiverTest {
    @Test
    fun dateChangeBroadcastOnANewDayCallsOnDayChangedOnce() {
        val app = RuntimeEnvironment.getApplication()
        var days = 0
        // The anonymous subclass only counts calls in days; the reflection below breaks with
        // NoSuchFieldException if the field date is renamed.
        val receiver = object : DayChangedReceiver() {
            override fun onDayChanged() { days++ }
        }
        // The receiver was made "yesterday".
        DayChangedReceiver::class.java.getDeclaredField("date").apply { isAccessible = true }
            .set(receiver, Date(System.currentTimeMillis() - 24 * 3600 * 1000L))
        app.registerReceiver(receiver, DayChangedReceiver.intentFilter, Context.RECEIVER_NOT_EXPORTED)
        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        ShadowLooper.idleMainLooper()
        // Two broadcasts but one count: once it has reported the new day, the receiver must not
        // report it again for the second broadcast.
        assertEquals(1, days)
    }
}
