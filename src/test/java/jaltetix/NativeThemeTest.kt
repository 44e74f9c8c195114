package jaltetix

import android.os.Looper
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import com.android.launcher3.WorkspaceItemInfo
import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity
import com.android.launcher3.model.PlusOneAppUtils
import com.lorrovia.app.platform.nativetheme.stub.ThemeConfigStubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** Issue 10 job 4: on first start on a Samsung device the home screen takes its theme from config/v1. */
@RunWith(RobolectricTestRunner::class)
class NativeThemeTest {
    @Test
    fun homeScreenAppliesThemeFromConfigApi() = ThemeConfigStubServer(0).use { server ->
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .remove("homescreen_popular_apps_added").commit()
        PreferenceStore.putString("theme_config_url", server.baseUrl())
        ShadowBuild.setManufacturer("samsung")
        ShadowBuild.setModel("SM-S918B")
        RemoteConfig.file().writeText("""{"platform_add_default_widget": true}""")

        Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (PreferenceStore.getString("native_grid_pref", null) != null) break
            Thread.sleep(50)
        }
        assertEquals(GridType.GRID_4_BY_4.value, PreferenceStore.getString("native_grid_pref", null))
        assertEquals(listOf("com.google.android.youtube", "com.google.android.gm"), PlusOneAppUtils.getTopApps().map { it.pkgName })
        assertEquals(true, NativeThemeManager.isFeatureEnabled(com.lorrovia.app.platform.nativetheme.model.NewNativeFeaturesType.SEARCH_BAR_MIDDLE))
    }

    /** The theme's home-screen shortcuts (its "hs" list) go on the home screen when it starts: WorkspaceSync, PopularShortcutLoader. */
    @Test
    fun themeHomeScreenShortcutsArePlacedOnTheHomeScreen() {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .remove("homescreen_popular_apps_added").commit()
        TestApps.install("Notes", "org.example.notes")
        PreferenceStore.putString("device_config_pref", """{"ver":"15","f":[],"ps":[],"hs":[
            {"individualID":"POPULAR_DOCS","groupID":"POPULAR","pkgName":"org.example.notes"},
            {"individualID":"POPULAR_YOUTUBE","groupID":"POPULAR","pkgName":"com.google.android.youtube"},
            {"individualID":"PLATFORM_WALLPAPER","groupID":"PLATFORM","pkgName":""}]}""")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        // Notes' own icon, which its install adds when the loader gets to it, is the same component: counted once.
        fun placed() = (0 until launcher.appsView.childCount).mapNotNull { (launcher.appsView.getChildAt(it).tag as? WorkspaceItemInfo)?.intent?.component }.distinct()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (placed().size == 2) break
            Thread.sleep(50)
        }
        // YouTube is not installed: it is left out.
        assertEquals(listOf("org.example.notes/org.example.notes.MainActivity", WallpapersActivity::class.java.name), placed().map { it.flattenToString().substringAfter(launcher.packageName + "/") })
        assertEquals(true, PreferenceStore.getBoolean("homescreen_popular_apps_added", false))
    }
}
