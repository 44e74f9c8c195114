/*
 * Opens the all-apps drawer with an unlocked private profile and checks its header. The header is
 * visible while the drawer is shown, and its settings button starts the privacy settings screen.
 * Its lock button turns on quiet mode for user 11, and hiding the drawer hides the header. The
 * profile is added with the managed flag so the shadow user manager will change its quiet mode,
 * while a proxied LauncherApps service reports it as private.
 */
package com.android.launcher3.privatespace

import android.content.pm.ILauncherApps
import android.content.pm.LauncherApps
import android.content.pm.LauncherUserInfo
import android.os.UserHandle
import android.os.UserManager
import android.provider.Settings
import android.view.View
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class WorkTabHeaderViewTest {
    @Test
    fun drawerShowsTheUnlockedPrivateSpacesHeaderWhoseButtonsLockItAndOpenItsSettings() {
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        val privateUser = UserHandle.of(11)
        val users = launcher.getSystemService(UserManager::class.java)
        // (Robolectric's user manager changes quiet mode of managed profiles only.)
        shadowOf(users).addProfile(0, 11, "Private", android.content.pm.UserInfo.FLAG_PROFILE or android.content.pm.UserInfo.FLAG_MANAGED_PROFILE)
        // The device's launcher service: user 11 is the private profile.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ILauncherApps::class.java)) { _, m, args ->
            if (m.name == "getLauncherUserInfo" && args[0] == privateUser) LauncherUserInfo.Builder(UserManager.USER_TYPE_PROFILE_PRIVATE, 11).build() else null
        }
        // Reflection swaps the hidden service so getLauncherUserInfo calls reach the proxy.
        ReflectionHelpers.setField(launcher.getSystemService(LauncherApps::class.java), "mService", service)

        launcher.showAllApps(true)
        val header = launcher.privateSpaceHeader
        assertEquals(View.VISIBLE, header.visibility)
        header.findViewById<View>(R.id.psSettingsButton).performClick()
        // The start is recorded on the application's shadow, not the activity's, so it is read
        // there.
        assertEquals(Settings.ACTION_PRIVACY_SETTINGS, shadowOf(launcher.application).nextStartedActivity.action)
        header.findViewById<View>(R.id.psLockButton).performClick()
        // Quiet mode on is the locked state of the profile.
        assertTrue(users.isQuietModeEnabled(privateUser))
        launcher.showAllApps(false)
        // The header is hidden again once the drawer is closed.
        assertEquals(View.GONE, header.visibility)
    }
}
