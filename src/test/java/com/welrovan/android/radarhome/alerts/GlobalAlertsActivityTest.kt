/*
 * Stores alerts through the app component's alert processor and opens GlobalAlertsActivity to
 * check its list. Only alerts whose end is still ahead are listed, and a tap shows the alert's
 * detail. An empty list shows a no-alerts text until a refresh brings rows. The companion's
 * freshComponents clears process-wide component statics before each test and is shared with other
 * test classes. storeAlert saves a fixed Zurich alert with the given id, headline and times.
 */
package com.welrovan.android.radarhome.alerts

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.welrovan.android.radarhome.domain.models.GlobalAlert
import com.welrovan.android.radarhome.presentation.ui.global_alert.GlobalAlertsActivity
import jaltetix.AlertListFragment
import jaltetix.buildAppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The alert list shows the stored alerts that have not ended; a tap opens the alert's detail. */
@RunWith(RobolectricTestRunner::class)
class GlobalAlertsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshComponents()

    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        // Runs only tasks already due, without moving the looper's clock, for up to 20 s.
        while (!check() && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun listShowsTheAlertsThatHaveNotEndedAndOpensOne() {
        val now = System.currentTimeMillis()
        runBlocking {
            // The storm runs from an hour ago to two hours ahead, while the fog ended an hour ago,
            // so only the storm should be listed.
            storeAlert("storm", "Storm warning", now - 3_600_000, now + 7_200_000)
            storeAlert("fog", "Fog advisory", now - 86_400_000, now - 3_600_000)
        }
        val activity = Robolectric.buildActivity(GlobalAlertsActivity::class.java, GlobalAlertsActivity.createIntent(app)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.alertList)
        waitFor { list.childCount > 0 }
        assertEquals(1, list.childCount)
        assertEquals("Storm warning", list.getChildAt(0).findViewById<TextView>(R.id.alertTitle).text.toString())

        // The click shows the alert's detail in the same activity; its instruction text comes from
        // the stored alert.
        list.getChildAt(0).performClick()
        waitFor { activity.findViewById<TextView>(R.id.alertInstruction)?.text?.isNotEmpty() == true }
        assertEquals("Stay inside", activity.findViewById<TextView>(R.id.alertInstruction).text.toString())
    }

    @Test
    fun emptyListShowsTheAlertsThatALaterLoadBrings() {
        val activity = Robolectric.buildActivity(GlobalAlertsActivity::class.java, GlobalAlertsActivity.createIntent(app)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.alertList)
        val noAlerts = activity.findViewById<TextView>(R.id.tvNoAlerts)
        // With no stored alerts, the no-alerts text becomes visible.
        waitFor { noAlerts.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, noAlerts.visibility)
        // An alert arrives and the list loads again (as the stored alerts' change has it do): the list comes back
        // and the empty text goes.
        val now = System.currentTimeMillis()
        runBlocking { storeAlert("storm", "Storm warning", now - 3_600_000, now + 7_200_000) }
        // single() needs exactly one AlertListFragment attached; refresh() makes its adapter load
        // the stored alerts again.
        activity.supportFragmentManager.fragments.filterIsInstance<AlertListFragment>().single().adapter.refresh()
        waitFor { list.childCount > 0 }
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, noAlerts.visibility)
        assertEquals("Storm warning", list.getChildAt(0).findViewById<TextView>(R.id.alertTitle).text.toString())
    }

    companion object {
        /** The screens keep their component for the process; each test has its own application (and database). */
        fun freshComponents() {
            // Both statics may hold a component built for an earlier test's application; null
            // makes the next screen build its own.
            jaltetix.alertListComponent = null
            jaltetix.settingsInstance = null
        }

        /**
         * Suspends while the processor stores the alert; start is passed in two positions, and the
         * type, severity, coordinates, place, severityLevel 2 and timezone are the same for every
         * alert stored.
         */
        suspend fun storeAlert(id: String, headline: String, start: Long, end: Long) =
            buildAppComponent(RuntimeEnvironment.getApplication())!!.alertProcessorProvider.get().execute(
                GlobalAlert(id, start, "Alert", "Immediate", "Severe", "Observed", start, end, headline, "Strong wind",
                    "Stay inside", 47.37, 8.54, "Zurich", severityLevel = 2, timezone = "Europe/Zurich"))
    }
}
