package jaltetix

import android.os.Looper
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import com.android.launcher3.FolderInfo
import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherAppWidgetInfo
import com.android.launcher3.WorkspaceItemInfo
import com.android.launcher3.model.PlusOneAppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrovia.app.platform.nativetheme.model.NewNativeFeaturesType
import com.lorrovia.app.platform.nativetheme.stub.ThemeConfigStubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** On a fresh start on a Samsung device the home screen takes its theme from config/v1. */
@RunWith(RobolectricTestRunner::class)
class NativeThemeTest {
    /** A process starts with no theme applied (the applied theme is the process's; each test stands for a fresh start). */
    @Before @After
    fun forgetTheme() = NativeThemeManager::class.java.getDeclaredField("currentTheme").run { isAccessible = true; set(NativeThemeManager, null) }

    private fun samsungWithServer(): ThemeConfigStubServer {
        val server = ThemeConfigStubServer(0)
        PreferenceStore.putString("theme_config_url", server.baseUrl())
        ShadowBuild.setManufacturer("samsung")
        ShadowBuild.setModel("SM-S918B")
        return server
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) { shadowOf(Looper.getMainLooper()).idle(); if (done()) break; Thread.sleep(50) }
    }

    /** One load answers the start's look-ups; the theme it fetched is stored and is what the next start reads. */
    @Test
    fun homeScreenAppliesThemeFromConfigApiOnceAndStoresIt() = samsungWithServer().use {
        RemoteConfig.file().writeText("""{"platform_add_default_widget": true}""")
        Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        waitFor { PreferenceStore.getBoolean("homescreen_popular_apps_added", false) }
        assertEquals(GridType.GRID_4_BY_4.value, PreferenceStore.getString("native_grid_pref", null))
        assertEquals(listOf("com.google.android.youtube", "com.google.android.gm"), PlusOneAppUtils.getTopApps().map { it.pkgName })
        assertEquals(true, NativeThemeManager.isFeatureEnabled(NewNativeFeaturesType.SEARCH_BAR_MIDDLE))
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).file.readLines()
        assertEquals(1, events.count { "platform_launcher_profile_api_called" in it })
        it.close()
        assertEquals(true, runBlocking { ThemeRepository.currentTheme() }?.activeFeatures?.contains(NewNativeFeaturesType.SEARCH_BAR_MIDDLE))
    }

    /**
     * The theme's home-screen shortcuts (the server's "hs") go on the home screen when it starts: WorkspaceSync,
     * PopularShortcutLoader. An installed app's shortcut is not placed again beside the app's own icon.
     */
    @Test
    fun themeHomeScreenShortcutsArePlacedOnTheHomeScreen() = samsungWithServer().use {
        TestApps.install("Maps", "com.google.android.apps.maps")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        fun placed() = (0 until launcher.appsView.childCount).mapNotNull { launcher.appsView.getChildAt(it).tag as? WorkspaceItemInfo }
        waitFor { placed().size >= 3 }
        // YouTube is not installed: it is left out.
        assertEquals(listOf("com.google.android.apps.maps.MainActivity", "radarhome://minusone?tab=weather", com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity::class.java.name),
            placed().map { "${it.intent.data ?: it.intent.component?.className}" })
        assertEquals(listOf("Weather", "Wallpaper"), placed().drop(1).map { it.title })
        assertTrue(placed().all { !it.title.isNullOrBlank() && it.iconBitmap != null })
    }

    /** A new popular-apps folder is placed although the home screen holds a widget (a folder's and a widget's intents are both null). */
    @Test
    fun newFolderIsAddedBesideTheWidget() {
        val app = LauncherAppState.getInstance(RuntimeEnvironment.getApplication())
        app.model.addWorkspaceItems(listOf(LauncherAppWidgetInfo().apply { appWidgetId = -1001; id = -100 }), false)
        val folder = FolderInfo().apply { setTitle("Social") }
        assertEquals(listOf(folder), WorkspaceSync(app, WorkspaceItemRemover(app)).filterNewItems(arrayListOf(folder)))
    }
}
