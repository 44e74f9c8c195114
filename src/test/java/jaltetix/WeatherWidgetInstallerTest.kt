/*
 * Tests the default home-screen widget. When platform_add_default_widget is on and WidgetProvider
 * is installed and bindable, starting the launcher puts the widget on screen 0 and sets
 * isHomeScreenWidgetEnabled. When that flag is turned off, the next launcher start removes the
 * widget from both the model and the screen. Both tests poll the main looper, because placing and
 * removing the widget completes asynchronously.
 */
package jaltetix

import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.os.Looper
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.LauncherAppWidgetInfo
import com.android.weather.presentation.widget.widgetprovider.WidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen installs and hosts the clock-and-weather widget on screen 0. */
@RunWith(RobolectricTestRunner::class)
class WeatherWidgetInstallerTest {
    @Test
    fun homeScreenPlacesWeatherWidgetOnScreenZero() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfig.file().writeText("""{"platform_add_default_widget": true}""")
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Lets the shadow manager's bind calls succeed.
        widgets.setAllowedToBindAppWidgets(true)
        widgets.addInstalledProvider(AppWidgetProviderInfo().apply { provider = ComponentName(app, WidgetProvider::class.java) })

        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        val screen = launcher.workspace.getScreenWithId(0)
        // Polls up to 100 times, 50 ms apart, until screen 0 has a child and the preference is
        // set.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.childCount > 0 && PreferenceStore.getBoolean("isHomeScreenWidgetEnabled", false)) break
            Thread.sleep(50)
        }
        val view = screen.getChildAt(0) as AppWidgetHostView
        val info = view.tag as LauncherAppWidgetInfo
        // The host view's widget id is -1001, and the manager maps that same id to WidgetProvider.
        assertEquals(-1001, view.appWidgetId)
        assertEquals(0, info.screenId)
        assertEquals(WidgetProvider::class.java.name, AppWidgetManager.getInstance(app).getAppWidgetInfo(-1001).provider.className)
        assertTrue(PreferenceStore.getBoolean("isHomeScreenWidgetEnabled", false))
    }

    @Test
    fun widgetSettingTurnedOffTakesThePlacedWidgetOffAtTheNextStart() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfig.file().writeText("""{"platform_add_default_widget": true}""")
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true)
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(AppWidgetProviderInfo().apply { provider = ComponentName(app, WidgetProvider::class.java) })
        val model = com.android.launcher3.LauncherAppState.getInstance(app).model
        Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        waitFor { model.loadedWidgets.isNotEmpty() }
        // Turned off between two launcher starts; the second start is the one expected to take the
        // widget off.
        PreferenceStore.putBoolean("isHomeScreenWidgetEnabled", false)
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        waitFor { model.loadedWidgets.isEmpty() }
        assertTrue(model.loadedWidgets.isEmpty())
        assertEquals(0, launcher.workspace.getScreenWithId(0).childCount)
    }

    /**
     * Returns silently after 100 rounds (about 5 s of sleeping) even if done() never became true,
     * so callers assert the condition afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) break; Thread.sleep(50) }
    }
}
