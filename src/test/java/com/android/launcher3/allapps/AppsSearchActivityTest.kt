package com.android.launcher3.allapps

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import com.android.launcher3.R
import localserver.SearchApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppsSearchActivityTest {
    @Test
    fun typingInTheDrawerSearchShowsMatchingAppRows() {
        TestApps.install("Calculator", "com.example.calc")
        TestApps.install("Maps", "com.example.maps")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        TestApps.idleLoader()
        val server = SearchApiServer.start()
        try {
            AppsSearchActivity.startActivity(launcher, 4, 100)
            val intent = shadowOf(launcher).nextStartedActivity
            val activity = Robolectric.buildActivity(AppsSearchActivity::class.java, intent).setup().get()
            val rows = activity.findViewById<RecyclerView>(R.id.rvApps)
            for (query in listOf("ca", "")) {
                activity.findViewById<TextView>(R.id.etLocation).text = query
                val deadline = System.currentTimeMillis() + 10_000
                while (rows.childCount == 0 && query.isNotEmpty() && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
                    Thread.sleep(20)
                }
                shadowOf(Looper.getMainLooper()).idle()
                if (query.isNotEmpty()) {
                    val texts = (0 until rows.childCount).map { (rows.getChildAt(it) as? TextView)?.text.toString() }
                    assertEquals(listOf("Calculator"), texts.distinct())
                } else {
                    assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.suggestions_card).visibility)
                }
            }
        } finally {
            server.stop()
        }
    }
}
