package com.welrovan.android.onboarding

import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.UserManager
import androidx.preference.PreferenceManager
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.R
import jaltetix.FallbackFragment
import jaltetix.FallbackFragmentBinding
import jaltetix.FragmentGetStartedBinding
import jaltetix.GetStartedFragment
import jaltetix.PrivateSpaceExitBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The home activity's first run opens the launcher onboarding; walked to its end it is stored as done. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun firstRunWalksTheOnboardingToItsEnd() {
        prefs.edit().remove("is_on_boarding_complete").commit()
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_HOME)
        // No default home yet: the home intent resolves to the system's chooser.
        val resolver = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "com.android.internal.app.ResolverActivity" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), resolver)
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        val intent = shadowOf(launcher).nextStartedActivity
        assertEquals(OnBoardingScreen::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(OnBoardingScreen::class.java, intent).setup()
        val screen = controller.get()
        fun page() = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

        // Intro: "set as default" shows the chooser (101): the home activity asks for the home role.
        ShadowLooper.idleMainLooper()
        ((page() as GetStartedFragment).binding as FragmentGetStartedBinding).btnSetDefault.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(24543, shadowOf(launcher).nextStartedActivityForResult.requestCode)

        // The chooser closes with no default: the fallback page; its button shows the chooser once more.
        controller.pause().resume()
        ShadowLooper.idleMainLooper()
        ((page() as FallbackFragment).binding as FallbackFragmentBinding).primaryButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(24543, shadowOf(launcher).nextStartedActivityForResult.requestCode)

        // Closed again: the onboarding ends, stored as done, and the home screen no longer opens it.
        controller.pause().resume()
        assertTrue(screen.isFinishing)
        assertTrue(prefs.getBoolean("is_on_boarding_complete", false))
        shadowOf(app).clearNextStartedActivities()
        val home = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun aUserWhoIsNotTheAdminIsFirstOfferedToLeaveThePrivateSpace() {
        shadowOf(app.getSystemService(UserManager::class.java)).setIsAdminUser(false)
        val screen = Robolectric.buildActivity(OnBoardingScreen::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(screen.supportFragmentManager.findFragmentByTag("PrivateSpaceExitBottomSheet") is PrivateSpaceExitBottomSheet)
    }
}
