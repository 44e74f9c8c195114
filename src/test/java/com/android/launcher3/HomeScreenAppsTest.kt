/*
 * Checks how installed apps reach the home screen. The first test expects non-browser apps in the
 * apps view in label order and the browser in the hotseat. It then adds a shortcut at rank 0, taps
 * an app, adds a package through the LauncherApps shadow, and reads the recent-apps prediction
 * state. The other tests check that an icon bitmap has a visible pixel and that the apps survive
 * activity recreation.
 */
package com.android.launcher3

import android.content.Intent
import android.widget.TextView
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import com.android.launcher3.appprediction.PredictionUiStateManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenAppsTest {
    @Test
    fun homeScreenListsInstalledAppsInGridAndDockAndTapStartsApp() {
        val notes = TestApps.install("Notes", "com.example.notes")
        TestApps.install("Clock", "com.example.clock")
        // The browser category is what sends this app to the hotseat instead of the apps view.
        TestApps.install("Web", "com.example.web", Intent.CATEGORY_APP_BROWSER)
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        TestApps.idleLoader()

        // Every child is cast to TextView, so the grid and the hotseat are expected to hold only
        // icon text views.
        fun labels(group: android.view.ViewGroup) = (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Clock", "Notes"), labels(launcher.appsView))
        assertEquals(listOf("Web"), labels(launcher.hotseat))

        // Rank 0 places the shortcut before Clock and Notes, which moves Notes from index 1 to
        // index 2, the child tapped next.
        launcher.addShortCutWithRank(Intent("open.web"), "Shortcut", android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888), 7L, false, 0)
        assertEquals(listOf("Shortcut", "Clock", "Notes"), labels(launcher.appsView))
        launcher.appsView.getChildAt(2).performClick()
        assertEquals(notes, shadowOf(launcher).nextStartedActivity.component)
        TestApps.install("Maps", "com.example.maps")
        // Installing alone does not update the view; the package-added callback through the
        // LauncherApps shadow triggers the reload, and the new app is expected after the existing
        // items.
        shadowOf(launcher.getSystemService(android.content.pm.LauncherApps::class.java)).notifyPackageAdded("com.example.maps")
        TestApps.idleLoader()
        assertEquals(listOf("Shortcut", "Clock", "Notes", "Maps"), labels(launcher.appsView))

        val recent = PredictionUiStateManager.INSTANCE.get(launcher).currentState.apps
        // Notes was the app just started, so it is expected at the head of the predicted apps.
        assertEquals(notes, recent[0].componentKey.componentName)
    }

    @Test
    fun homeScreenAppIconIsDrawn() {
        TestApps.install("Notes", "com.example.notes")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        TestApps.idleLoader()
        val icon = ((launcher.appsView.getChildAt(0) as TextView).compoundDrawables[1] as android.graphics.drawable.BitmapDrawable).bitmap
        // The icon counts as drawn if any pixel of its top compound drawable has non-zero alpha;
        // native graphics mode supplies real pixel data for this check.
        assertEquals(true, (0 until icon.width).any { x -> (0 until icon.height).any { y -> android.graphics.Color.alpha(icon.getPixel(x, y)) != 0 } })
    }

    @Test
    fun recreatedHomeScreenShowsTheApps() {
        TestApps.install("Notes", "com.example.notes")
        TestApps.install("Clock", "com.example.clock")
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        TestApps.idleLoader()
        // recreate tears down and rebuilds the activity, so the loader is idled again before the
        // new instance is read.
        controller.recreate()
        TestApps.idleLoader()
        val launcher = controller.get()
        assertEquals(listOf("Clock", "Notes"), (0 until launcher.appsView.childCount).map { (launcher.appsView.getChildAt(it) as TextView).text.toString() })
    }
}
