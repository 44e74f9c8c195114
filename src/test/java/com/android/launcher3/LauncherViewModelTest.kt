/*
 * Exercises the launcher's view model through a running launcher. It covers queued home-screen
 * shortcuts, the set-as-home notification, remote config refresh, event flushing before an
 * uninstall, and hot-words preloading from a local search server. waitFor polls by idling the main
 * looper and sleeping, because each of these outcomes is awaited instead of read at once.
 */
package com.android.launcher3

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import android.graphics.Bitmap
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import com.android.launcher3.util.AppDefaultNotificationUtil
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LauncherViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val events get() = FirebaseAnalytics.getInstance(app).file.let { if (it.exists()) it.readText() else "" }

    private fun waitFor(done: () -> Boolean) {
        // Up to 750 rounds of 20 ms, about 15 seconds; it returns quietly on timeout, so the
        // caller's following assertion is what fails.
        for (i in 1..750) { ShadowLooper.idleMainLooper(); if (done()) break; Thread.sleep(20) }
    }

    @Test
    fun popularAppShortcutsQueuedDuringTheSidebarIntroLandOnTheHomeScreen() {
        TestApps.install("Maps", "org.maps")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        TestApps.idleLoader()
        val icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // The shortcut is only queued here; markSidebarIntroFinished is what releases it onto the
        // home screen.
        launcher.viewModel.addPendingHomeScreenShortCut("Daily wallpaper", Intent("org.wallpaper.NEXT"), icon, 7L, false, 0)
        launcher.viewModel.markSidebarIntroFinished()
        // The safe cast skips children without an ItemInfo tag rather than failing the wait.
        waitFor { (0 until launcher.appsView.childCount).any { (launcher.appsView.getChildAt(it).tag as? ItemInfo)?.title == "Daily wallpaper" } }
        // The queued shortcut is expected as the first child, ahead of the installed app.
        val first = launcher.appsView.getChildAt(0).tag as WorkspaceItemInfo
        assertEquals("Daily wallpaper", first.title)
        assertEquals("org.wallpaper.NEXT", first.intent.action)
        // The flag records in the view model's default preferences that the popular-app shortcuts
        // were added.
        assertTrue(launcher.viewModel.defaultPreferences.getBoolean("homescreen_popular_apps_added", false))
    }

    @Test
    fun setAsHomeNotificationTapDismissesItAndOpensHomeSettings() {
        val notifications = app.getSystemService(NotificationManager::class.java)
        // The notification uses the id the launcher cancels, so the launch below can remove it.
        notifications.notify(AppDefaultNotificationUtil.MAKE_DEFAULT_NOTIFICATION_ID, Notification.Builder(app, "default").build())
        // The launcher is started with action_prompt_chooser; it is expected to cancel the
        // notification and start the home settings screen.
        Robolectric.buildActivity(LawnchairLauncher::class.java, Intent("action_prompt_chooser")).setup()
        waitFor { shadowOf(notifications).size() == 0 }
        assertEquals(0, shadowOf(notifications).size())
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun staleRemoteConfigIsFetchedActivatedAndAppliedOnResume() {
        jaltetix.RemoteConfig.file().writeText("""{"YHS_enableMonetization": true}""")
        val prefs = jaltetix.AppComponents.getInstance(app).preferences
        // Marking the config stale is what makes the launcher fetch and activate it on resume;
        // afterwards the stale flag must read false.
        prefs.putBoolean("config_stale", true)
        Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        // The monetization value comes from the remote config file written above and lands in the
        // preference store under a different key.
        waitFor { jaltetix.PreferenceStore.getBoolean("yhs_monetization_enabled", false) }
        assertTrue(prefs.getBoolean("remote_config_refreshed", false))
        assertEquals(false, prefs.getBoolean("config_stale", true))
        assertTrue(jaltetix.PreferenceStore.getBoolean("yhs_monetization_enabled", false))
    }

    @Test
    fun flushingEventsForAnUninstallAsksToUninstallTheApp() {
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        // true marks the flush as being for an uninstall, after which the launcher is expected to
        // start a delete intent for its own package.
        launcher.viewModel.flushAllEvents(true)
        var started: Intent? = null
        // Each round advances the main looper by 600 ms, then drains every started activity and
        // keeps the first ACTION_DELETE; earlier starts with other actions are consumed and
        // dropped.
        waitFor { ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS); generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DELETE }?.also { started = it } != null }
        assertEquals("package:" + app.packageName, started?.dataString)
    }

    @Test
    fun homeScreenPreloadsTheSearchScreensHotWordsFromTheSearchApi() {
        val server = localserver.SearchApiServer.start()
        try {
            jaltetix.RemoteConfig.file().writeText(org.json.JSONObject().put("hotwords_config", HOTWORDS_CONFIG)
                .put("search_screen_open_popular_word_placement_id", "search_open").toString())
            // the request carries the type tag the type-tag worker stored
            jaltetix.AppPreferences.getInstance(app).store.putString("hotwords_typetag", "hw-stored")
            Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
            // The view model waits 500 ms on the main looper before it preloads (preLoadHotwordsCallback).
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
            // The cache may not exist yet, so a missing cache or entry reads as an empty list.
            val cached = { jaltetix.HotwordsConfigLoader.configCache?.getCached("search_open", false).orEmpty() }
            waitFor { cached().isNotEmpty() }
            // Only the first five of the server's words are expected in the cache, in the server's
            // order.
            assertEquals(localserver.SearchApiServer.WORDS.take(5), cached().map { it.keyword })
            assertEquals("launcher.test", jaltetix.HotwordsConfigLoader.appConfig?.app?.domain)
            assertEquals(listOf("hw-stored"), server.hotwordTypeTags.toList())
        } finally {
            // Stopping the server in finally frees it even when an assertion fails.
            server.stop()
        }
    }

    companion object {
        /** A hot-words config (`hotwords_config`) with one placement, as the remote config gives it. */
        val HOTWORDS_CONFIG = """{"app": {"domain": "launcher.test", "storeurl": "market://details?id=launcher.test",
            "publisher": {"ext": {"cm": {"cid": "pub1"}}}}, "at": "1", "bcat": {"elementone": "IAB25", "elementtwo": "IAB26"},
            "tmax": "500", "imp": {"element": {"secure": "1", "ext": {"cm": {"crid": "crid1"}, "size": "5"},
            "native": {"request": {"native": {"context": "1", "contextsubtype": "10", "plcmttype": "1", "ver": "1.2",
            "assets": {"element": {"id": "1", "required": "1", "title": {"len": "40"}}}}}}}}}"""
    }
}
