/*
 * Follows a pack choice from the launcher to the home screen. A click handler on an image view
 * starts settings with the order fragment, and the test builds that settings activity from the
 * very intent. It taps the pack's row and pauses the activity, then checks both the stored pack
 * list and the clock icon's centre pixel. The pack's appfilter maps the clock activity to a
 * drawable that PackResources serves as red, so a red centre means the home screen redrew with the
 * chosen pack.
 */
package com.android.launcher3.settings

import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPackageManager
import org.robolectric.shadows.ShadowLooper

/** The icon-pack preview's tap (ClickHandler3 13) opens the packs' order; a tapped pack is chosen, kept on leaving and draws the home screen's icons. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperBackgroundImageViewTest.SdkWallpaperManager::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IconPackOrderTest {
    @Test
    fun previewOpensPackOrderAndATappedPackIsChosen() {
        TestApps.install("Clock", "com.example.clock")
        val pack = TestApps.install("Round icons", "com.example.roundicons")
        ShadowPackageManager.resources[pack.packageName] = IconMaskingTest.PackResources(org.robolectric.RuntimeEnvironment.getApplication().resources,
            "<resources><item component=\"ComponentInfo{com.example.clock/com.example.clock.MainActivity}\" drawable=\"clock\"/></resources>")
        val home = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val launcher = home.get()
        // Registered only after the launcher is set up; the order list opened later must still
        // find the pack.
        shadowOf(launcher.packageManager).addIntentFilterForActivity(pack, IntentFilter(CacheHolder.intentActions[0]))
        // Drains every activity the launcher started during setup, so that the next
        // nextStartedActivity is the one the click starts.
        while (shadowOf(launcher).nextStartedActivity != null) Unit

        // The view is created only to give the handler a view and a click source in the launcher's
        // context.
        val preview = ImageView(launcher)
        ClickHandler3(preview, 13).onClick(preview)
        val intent = shadowOf(launcher).nextStartedActivity
        // The fragment extra names the fragment the settings activity will show.
        assertEquals(DraggableListFragment::class.java.name, intent.getStringExtra("fragment"))

        // Building settings from the captured intent shows the same screen the click asked for.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        val list = findList(settings.get().window.decorView)!!
        // The list gets a 1000 by 3000 layout so its rows exist before they are searched.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(android.R.id.title)?.text == "Round icons" }
        row.performClick()
        // Pausing is the step after which the choice is read from preferences, stored as a JSON
        // array holding the single package.
        settings.pause()
        assertEquals("[\"com.example.roundicons\"]", Utilities.getPrefs(launcher).getString("pref_iconPacks", null))

        // The home screen is made again and draws the clock with the chosen pack's icon (red).
        TestApps.idleLoader()
        // A second idle runs work queued during the first, before the icon is checked.
        TestApps.idleLoader()
        val apps = home.get().appsView
        val clock = (0 until apps.childCount).map { apps.getChildAt(it) as TextView }.single { it.text == "Clock" }
        val icon = (clock.compoundDrawables[1] as BitmapDrawable).bitmap
        // The centre pixel is red only if the clock's icon came from the pack's drawable.
        assertEquals(Color.RED, icon.getPixel(icon.width / 2, icon.height / 2))
    }

    /**
     * Depth-first search over the view tree that returns null when no RecyclerView is found.
     */
    private fun findList(view: android.view.View): RecyclerView? = view as? RecyclerView
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }
}
