/*
 * Checks that a profile-available broadcast sets the scroll_to_private_tab flag only for the
 * private profile. User 11 is added as a profile. The LauncherApps service field is replaced by a
 * proxy that reports user 11 as a private profile and returns null for every other call. A
 * broadcast for user 0 must leave the flag false, and the same broadcast for user 11 must set it.
 */
package com.android.launcher3.privatespace

import android.content.Intent
import android.content.pm.ILauncherApps
import android.content.pm.LauncherApps
import android.content.pm.LauncherUserInfo
import android.os.UserHandle
import android.os.UserManager
import ch.android.launcher.LawnchairLauncher
import jaltetix.AppComponents
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PrivateProfileReceiverTest {
    @Test
    fun unlockingPrivateSpaceMarksTheTabToScrollTo() {
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        val privateUser = UserHandle.of(11)
        shadowOf(launcher.getSystemService(UserManager::class.java)).addUserProfile(privateUser)
        // The device's launcher service: user 11 is the private profile.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ILauncherApps::class.java)) { _, m, args ->
            if (m.name == "getLauncherUserInfo" && args[0] == privateUser) LauncherUserInfo.Builder(UserManager.USER_TYPE_PROFILE_PRIVATE, 11).build() else null
        }
        // Replaces the hidden service field by reflection so LauncherApps queries reach the proxy.
        ReflectionHelpers.setField(launcher.getSystemService(LauncherApps::class.java), "mService", service)
        // The flag is checked in the provider's store.
        val prefs = AppComponents.getProvider(launcher).store

        // Quiet mode false marks the profile as available; user 0 is not private, so this is the
        // negative case.
        launcher.sendBroadcast(Intent(Intent.ACTION_PROFILE_AVAILABLE).putExtra(Intent.EXTRA_USER, UserHandle.of(0)).putExtra(Intent.EXTRA_QUIET_MODE, false))
        // Draining delivers the broadcast before the flag is read.
        ShadowLooper.idleMainLooper()
        assertFalse(prefs.getBoolean("scroll_to_private_tab", false))

        launcher.sendBroadcast(Intent(Intent.ACTION_PROFILE_AVAILABLE).putExtra(Intent.EXTRA_USER, privateUser).putExtra(Intent.EXTRA_QUIET_MODE, false))
        // Draining delivers this second broadcast before the flag is read again.
        ShadowLooper.idleMainLooper()
        assertTrue(prefs.getBoolean("scroll_to_private_tab", false))
    }
}
