/*
 * Checks the uninstall flow for the launcher's own icon. With the long-press uninstall option
 * enabled in remote config, the own icon's popup offers an Uninstall row. Tapping it logs an
 * analytics event and starts OffboardingActivity for a result. A RESULT_OK then leads to a system
 * ACTION_DELETE for the launcher's package. A LauncherApps shadow resolves activities from the
 * installed list so that popups can be built for the test apps.
 */
package jaltetix

import android.app.Activity
import android.content.Intent
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.os.UserHandle
import android.widget.LinearLayout
import android.widget.TextView
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import com.android.launcher3.R
import com.android.launcher3.offboarding.OffboardingActivity
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLauncherApps
import java.io.File
import java.time.Duration

/** Long press on the launcher's own icon -> Uninstall -> offboarding -> the system's uninstall. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [UninstallShortcutTest.ResolvingLauncherApps::class])
class UninstallShortcutTest {
    /** Robolectric's LauncherApps resolves no activity (it asks the system service): here it answers from the installed list. */
    @Implements(LauncherApps::class)
    class ResolvingLauncherApps : ShadowLauncherApps() {
        /**
         * Gives null when no installed activity of the intent's package has exactly the intent's
         * component.
         */
        @Implementation
        fun resolveActivity(intent: Intent, user: UserHandle): LauncherActivityInfo? =
            getActivityList(intent.component?.packageName, user).firstOrNull { it.componentName == intent.component }
    }

    // The launcher's own app as the code knows it (LauncherHelper.isOwnPackage, its title flavour_app_name).
    private val ownPackage = "com.weatherradarhome.weather.forecast.live.radar.aqi.android"

    /**
     * Finds the apps-view child whose text equals the title (first throws if there is none),
     * long-presses it, and returns the options list of the popup shown most recently.
     */
    private fun rows(launcher: LawnchairLauncher, title: String): LinearLayout {
        val icon = (0 until launcher.appsView.childCount).map { launcher.appsView.getChildAt(it) }
            .first { (it as TextView).text == title }
        icon.performLongClick()
        return shadowOf(launcher.application).latestPopupWindow.contentView.findViewById(R.id.options_list)
    }

    /**
     * Collects each row's bubble_text label in row order.
     */
    private fun labels(rows: LinearLayout) =
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.bubble_text).text.toString() }

    @Test
    fun ownIconUninstallGoesThroughOffboardingToTheSystem() {
        val app = RuntimeEnvironment.getApplication()
        // Enables the option by writing remote_config.json in filesDir directly before the
        // launcher starts.
        File(app.filesDir, "remote_config.json").writeText("{\"Platform_Icon_Longpress_Uninstall_Option_Homescreen_Enable\": true}")
        TestApps.install(app.getString(R.string.flavour_app_name), ownPackage)
        TestApps.install("Notes", "com.example.notes")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        TestApps.idleLoader()
        // Drains the activities started during setup, so later nextStartedActivity calls only see
        // starts caused by the test.
        while (shadowOf(launcher).nextStartedActivity != null) Unit

        // Another app's popup offers no uninstall; the launcher's own icon does.
        assertEquals(listOf("App info"), labels(rows(launcher, "Notes")))
        val rows = rows(launcher, app.getString(R.string.flavour_app_name))
        assertEquals(listOf("App info", "Uninstall"), labels(rows))

        // Index 1 is the Uninstall row, per the labels asserted just above.
        rows.getChildAt(1).performClick()
        // Reads the analytics events logged so far; the text doubles as the failure message, so a
        // failing run shows what was logged.
        val events = FirebaseAnalytics.getInstance(launcher).file.readText()
        assertTrue(events, events.contains("app_icon_uninstall") && events.contains("Homescreen"))
        val offboarding = shadowOf(launcher).nextStartedActivityForResult
        assertEquals(OffboardingActivity::class.java.name, offboarding.intent.component!!.className)

        // Uninstall on the offboarding's last screen (RESULT_OK): the events are flushed, then the system is asked.
        shadowOf(launcher).receiveResult(offboarding.intent, Activity.RESULT_OK, null)
        var asked: Intent? = null
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 s of real time, advancing the main looper by 1 s each round. The elvis
        // keeps an earlier intent if the next poll finds none.
        while (asked?.action != Intent.ACTION_DELETE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            asked = shadowOf(launcher).nextStartedActivity ?: asked
        }
        assertEquals(Intent.ACTION_DELETE, asked?.action)
        // The delete request names the launcher's own package as a package: URI.
        assertEquals("package:" + launcher.packageName, asked!!.data.toString())
    }
}
