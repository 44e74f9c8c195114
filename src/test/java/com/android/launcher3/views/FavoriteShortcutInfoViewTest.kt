/*
 * Shows the favourite-shortcut tooltip over the hotseat, then checks its text and the preference
 * flag that records it was shown. It taps the tooltip's first child and idles to confirm the
 * tooltip has been removed from the drag layer.
 */
package com.android.launcher3.views

import android.widget.TextView
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FavoriteShortcutInfoViewTest {
    @Test
    fun tooltipOverAShortcutIsRememberedAndATapClosesIt() {
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        // Recomputed on each call, so it reflects the drag layer's children at that moment.
        // single() fails if the tooltip was added more than once.
        val tooltips = { (0 until launcher.dragLayer.childCount).map { launcher.dragLayer.getChildAt(it) }.filterIsInstance<FavoriteShortcutInfoView>() }
        FavoriteShortcutInfoView.showAnimation(launcher, launcher.hotseat)
        val tooltip = tooltips().single()
        assertEquals("Tap here for your favourite apps", tooltip.findViewById<TextView>(R.id.msgTv).text.toString())
        assertTrue(jaltetix.AppComponents.getInstance(launcher).prefs.getBoolean("animation_favourite_shortcut_shown", false))
        // The tap goes to the first child, and the removal is checked only after the idle runs any
        // queued work.
        tooltip.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(tooltips().isEmpty())
    }
}
