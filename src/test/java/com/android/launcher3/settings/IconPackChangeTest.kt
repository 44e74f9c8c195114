/*
 * Installs an app and an icon pack, and chooses the pack through the pref_iconPacks preference
 * before the launcher starts. It then swaps the pack's resources and broadcasts a package change.
 * clockColor reads the centre pixel of the clock's top compound drawable in appsView. The two
 * assertions therefore compare that colour before and after the broadcast.
 */
package com.android.launcher3.settings

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.TextView
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import ch.android.launcher.wallpaper.WallpaperBackgroundImageViewTest
import com.android.launcher3.Utilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPackageManager

/** A chosen icon pack that is updated (PACKAGE_CHANGED, PackageChangeReceiver) is read again: the home screen draws its new icon. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperBackgroundImageViewTest.SdkWallpaperManager::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IconPackChangeTest {
    @Test
    fun anUpdatedPackDrawsItsNewIcon() {
        TestApps.install("Clock", "com.example.clock")
        val pack = TestApps.install("Round icons", "com.example.roundicons")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        ShadowPackageManager.resources[pack.packageName] = IconMaskingTest.PackResources(app.resources, "<resources/>")
        // The preference holds a JSON array of package names. It is written before the launcher is
        // built, so the launcher starts with this pack chosen.
        Utilities.getPrefs(app).edit().putString("pref_iconPacks", "[\"com.example.roundicons\"]").apply()
        val home = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        TestApps.idleLoader()
        // The first appfilter is empty, so the clock gets no pack drawable and its centre is not
        // red.
        assertNotEquals(Color.RED, clockColor(home.get()))

        // The pack's update maps the clock to its (red) drawable.
        ShadowPackageManager.resources[pack.packageName] = IconMaskingTest.PackResources(app.resources,
            "<resources><item component=\"ComponentInfo{com.example.clock/com.example.clock.MainActivity}\" drawable=\"clock\"/></resources>")
        // Only the swapped resources and this broadcast, carrying a package URI with the pack's
        // name, change between the two colour checks.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_CHANGED, Uri.fromParts("package", pack.packageName, null)))
        TestApps.idleLoader()
        // A second idle lets work queued during the first one run before the colour is read.
        TestApps.idleLoader()
        assertEquals(Color.RED, clockColor(home.get()))
    }

    private fun clockColor(launcher: LawnchairLauncher): Int {
        val apps = launcher.appsView
        // single fails if the drawer shows no clock or more than one. Every child is cast to
        // TextView, so any other child type throws.
        val clock = (0 until apps.childCount).map { apps.getChildAt(it) as TextView }.single { it.text == "Clock" }
        // compoundDrawables[1] is the top drawable, where the icon sits, and it must be a
        // BitmapDrawable for the cast to hold.
        val icon = (clock.compoundDrawables[1] as BitmapDrawable).bitmap
        return icon.getPixel(icon.width / 2, icon.height / 2)
    }
}
