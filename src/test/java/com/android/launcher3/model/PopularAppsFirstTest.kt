/*
 * Installs three apps, starts the launcher and waits for its loader, then reads the grid's labels
 * in child order. The expected order matches neither install order nor alphabetical order. The
 * check therefore fails if the grid simply keeps either of those orders.
 */
package com.android.launcher3.model

import android.widget.TextView
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PopularAppsFirstTest {
    @Test
    fun loaderPlacesPopularAppsFirstInTheirOrder() {
        TestApps.install("Apple", "com.example.apple")
        TestApps.install("Mail", "com.google.android.gm")
        TestApps.install("YouTube", "com.google.android.youtube")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        TestApps.idleLoader()

        val grid = launcher.appsView
        // Every grid child is cast to TextView, so any other child type fails the test with a cast
        // error.
        assertEquals(listOf("YouTube", "Mail", "Apple"), (0 until grid.childCount).map { (grid.getChildAt(it) as TextView).text.toString() })
    }
}
