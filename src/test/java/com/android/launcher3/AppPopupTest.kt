/*
 * Checks the long-press popup on a home-screen app. After one app is installed and the launcher is
 * loaded, a long click on the first app view must open a popup whose first option is App info, and
 * must log the menu event with a Homescreen value. Clicking that option must start the application
 * details settings screen for the app's package.
 */
package com.android.launcher3

import android.provider.Settings
import android.widget.LinearLayout
import android.widget.TextView
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppPopupTest {
    @Test
    fun longPressShowsAppInfoShortcutThatOpensAppDetails() {
        TestApps.install("Notes", "com.example.notes")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        // idleLoader lets the app loading finish, so the apps view has its child before the long
        // press.
        TestApps.idleLoader()

        launcher.appsView.getChildAt(0).performLongClick()
        val popup = shadowOf(launcher.application).latestPopupWindow
        val row = popup.contentView.findViewById<LinearLayout>(R.id.options_list).getChildAt(0)
        assertEquals("App info", row.findViewById<TextView>(R.id.bubble_text).text.toString())
        val events = FirebaseAnalytics.getInstance(launcher).file.readText()
        assertTrue(events, events.contains("\"event\":\"Longpress_Menu_Opened\",\"value\":\"Homescreen\""))

        row.performClick()
        val started = shadowOf(launcher).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The details intent carries a package: URI, so its scheme-specific part is the bare
        // package name.
        assertEquals("com.example.notes", started.data!!.schemeSpecificPart)
    }
}
