package com.android.launcher3.settings

import android.content.IntentFilter
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import ch.android.launcher.settings.ui.SettingsActivity
import ch.android.launcher.wallpaper.WallpaperBackgroundImageViewTest
import com.android.launcher3.Utilities
import jaltetix.CacheHolder
import jaltetix.ClickHandler3
import jaltetix.DraggableListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The icon-pack preview's tap (ClickHandler3 13) opens the packs' order; a tapped pack is chosen and kept on leaving. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperBackgroundImageViewTest.SdkWallpaperManager::class])
class IconPackOrderTest {
    @Test
    fun previewOpensPackOrderAndATappedPackIsChosen() {
        val pack = TestApps.install("Round icons", "com.example.roundicons")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        shadowOf(launcher.packageManager).addIntentFilterForActivity(pack, IntentFilter(CacheHolder.intentActions[0]))
        while (shadowOf(launcher).nextStartedActivity != null) Unit

        val preview = ImageView(launcher)
        ClickHandler3(preview, 13).onClick(preview)
        val intent = shadowOf(launcher).nextStartedActivity
        assertEquals(DraggableListFragment::class.java.name, intent.getStringExtra("fragment"))

        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        val list = findList(settings.get().window.decorView)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(android.R.id.title)?.text == "Round icons" }
        row.performClick()
        settings.pause()
        assertEquals("[\"com.example.roundicons\"]", Utilities.getPrefs(launcher).getString("pref_iconPacks", null))
    }

    private fun findList(view: android.view.View): RecyclerView? = view as? RecyclerView
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }
}
