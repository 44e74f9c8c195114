/*
 * Drives the location-permission onboarding activities and WelcomeOnBoardingScreen with
 * Robolectric. The tests check permission requests, the page order set by skip and continue, the
 * stored completion flag, and the intents started when system dialogs close or when the
 * default-home state changes on resume. The layouts are inflated asynchronously, so after each
 * step idle advances the main looper and gives background inflation time before any view is read.
 */
package com.welrovan.android.radarhome

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import com.android.launcher3.R
import com.welrovan.android.radarhome.alerts.GlobalAlertsActivityTest
import com.welrovan.android.radarhome.presentation.splash.ui.WelcomeOnBoardingScreen
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.AudioBasedLocationOnboardingActivity
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.LocationOnboardingActivity
import jaltetix.AudioFallbackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The location-permission onboarding screens and the welcome screen that leads to them. */
@RunWith(RobolectricTestRunner::class)
class LocationOnboardingTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The permissions are compared as an ordered list, so fine must be requested before coarse.
     */
    private val location = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Before each test, the components are reset through GlobalAlertsActivityTest.freshComponents,
     * the same helper that test class uses.
     */
    @Before
    fun setUp() = GlobalAlertsActivityTest.freshComponents()

    /** The screens inflate their layouts off the main thread (AsyncLayoutInflater). */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    @Test
    fun locationOnboardingAsksAtOnceAndGoesHomeWhenSystemDialogsClose() {
        val screen = Robolectric.buildActivity(LocationOnboardingActivity::class.java).setup().get()
        // Permissions are requested as soon as the screen is set up, before any click.
        assertEquals(location, shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(screen).clearNextStartedActivities()
        app.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        idle()
        val home = shadowOf(screen).nextStartedActivity
        // Action and package are compared as one pair, so a single assert checks that the home
        // intent targets this app.
        assertEquals(Intent.ACTION_MAIN to app.packageName, home.action to home.`package`)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun audioOnboardingLocationStepContinueAsksForLocation() {
        val screen = Robolectric.buildActivity(AudioBasedLocationOnboardingActivity::class.java,
            Intent(app, AudioBasedLocationOnboardingActivity::class.java).putExtra("screen_to_show", "")).setup().get()
        idle()
        // The first page shown is the location step.
        assertEquals("Allow location access", screen.findViewById<TextView>(R.id.txt_title).text.toString())
        screen.findViewById<TextView>(R.id.btn_grant_permission).performClick()
        assertEquals(location, shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun audioOnboardingSkippedToTheEndMarksItComplete() {
        val screen = Robolectric.buildActivity(AudioBasedLocationOnboardingActivity::class.java,
            Intent(app, AudioBasedLocationOnboardingActivity::class.java).putExtra("screen_to_show", "")).setup().get()
        idle()
        // Skipping the location step leads to the notifications step; skipping that ends the flow.
        screen.findViewById<TextView>(R.id.skip_text).performClick()
        idle()
        assertEquals("Allow notifications", screen.findViewById<TextView>(R.id.txt_title).text.toString())
        screen.findViewById<TextView>(R.id.skip_text).performClick()
        idle()
        // Completion is stored in PreferenceStore, not in the default shared preferences.
        assertTrue(jaltetix.PreferenceStore.getBoolean("location_onboarding_flow_completed", false))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun welcomeShowsTheAudioGuideAndOnceDefaultHomeOpensTheLastOnboardingStep() {
        val welcome = Robolectric.buildActivity(WelcomeOnBoardingScreen::class.java).setup()
        idle()
        assertEquals("Set as default", welcome.get().findViewById<TextView>(R.id.audio_onboarding_cta_text).text.toString())

        // With current_launcher_mode set to "always", the check that runs on resume moves on to
        // the last onboarding step.
        welcome.get().viewModel.preferences.putString("current_launcher_mode", "always")
        welcome.pause().resume()
        val next = shadowOf(welcome.get()).nextStartedActivity
        assertEquals(AudioBasedLocationOnboardingActivity::class.java.name, next.component!!.className)
        // The started intent asks for the "almost_done" screen, which the next lines open to check
        // its location card.
        assertEquals("almost_done", next.getStringExtra("screen_to_show"))
        assertTrue(welcome.get().isFinishing)

        val step = Robolectric.buildActivity(AudioBasedLocationOnboardingActivity::class.java, next).setup().get()
        idle()
        assertEquals("Location", step.findViewById<TextView>(R.id.audio_setup_location_card).text.toString())
    }

    @Test
    fun leavingTheAudioGuideForHomeSettingsComesBackToTheFallbackPage() {
        val welcome = Robolectric.buildActivity(WelcomeOnBoardingScreen::class.java).setup()
        idle()
        // Back from the audio guide opens the system's home settings.
        welcome.get().onBackPressedDispatcher.onBackPressed()
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(welcome.get()).nextStartedActivity.action)
        // Coming back from settings through resume replaces the guide with AudioFallbackFragment
        // as the only fragment; a non-null binding shows that its view was created.
        welcome.pause().resume()
        idle()
        val page = welcome.get().supportFragmentManager.fragments.single()
        assertTrue(page is AudioFallbackFragment && (page as AudioFallbackFragment).binding != null)
    }
}
