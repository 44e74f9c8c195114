/*
 * Serves a wallpaper pack folder from a local stub server and writes a remote config pointing at
 * it. It then lets WorkManager's test driver run the periodic WallpaperDownloadWorker that the
 * launcher enqueues. After polling until the worker has run and the shortcut appears in appsView,
 * the test checks the unzipped files, the stored path and version, and the shortcut's target and
 * title. It also checks that no downloaded zip remains, then taps the shortcut and builds
 * WallpaperActivity from the intent it started. A second test covers a pack folder with no files.
 */
package com.android.launcher3.wallpaper

import android.app.WallpaperManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.WorkspaceItemInfo
import com.android.launcher3.util.DailyWallpaperUtils
import com.android.launcher3.wallpaper.stub.WallpaperPackStubServer
import jaltetix.AppComponents
import jaltetix.RemoteConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock

/**
 * The daily worker fetches the pack remote config names, unzips it and adds the wallpaper
 * shortcut; the shortcut's screen sets the next wallpaper of the pack.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperDownloadWorkerTest.SdkWallpaperManager::class])
class WallpaperDownloadWorkerTest {
    /** Robolectric's own WallpaperManager shadow names an API 36 class the SDK 35 jar lacks. */
    @Implements(WallpaperManager::class)
    class SdkWallpaperManager

    @get:Rule val packs = TemporaryFolder()

    @Test
    fun dailyWorkerInstallsPackAndAddsShortcutOnce() {
        val app = RuntimeEnvironment.getApplication()
        // Two files of three bytes go into the folder the server serves as a zip, and their names
        // are what the unzipped folder must list.
        packs.newFolder("wallpaper_v2").let { listOf("a.png", "b.png").forEach { n -> it.resolve(n).writeBytes(byteArrayOf(1, 2, 3)) } }
        WallpaperPackStubServer(packs.root).use { server ->
            RemoteConfig.file().writeText("""{"wallpaper_url_config": "{\"version\":2,\"file_url\":\"${server.baseUrl()}wallpaper_v2.zip\",\"unzip_folder_name\":\"wallpaper_v2\"}"}""")
            val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
            val work = WorkManager.getInstance(app)
            // The launcher must have enqueued exactly one unique work under this name during
            // setup, or single() throws.
            val id = work.getWorkInfosForUniqueWork("WallpaperDownloadWorker").get().single().id
            // Marking the constraints and the period delay as met lets the test driver run the
            // periodic work now.
            WorkManagerTestInitHelper.getTestDriver(app)!!.run { setAllConstraintsMet(id); setPeriodDelayMet(id) }
            for (i in 1..250) {
                ShadowLooper.idleMainLooper()
                // A periodic work returns to ENQUEUED after a run, so a positive run count with
                // that state means one run finished. The loop waits at most 250 rounds of 20 ms.
                if (work.getWorkInfoById(id).get()!!.runAttemptCount > 0 && work.getWorkInfoById(id).get()!!.state == WorkInfo.State.ENQUEUED) break
                Thread.sleep(20)
            }
            // The shortcut is added on the launcher's UI thread after the worker ends.
            val isShortcut = { v: android.view.View -> (v.tag as? WorkspaceItemInfo)?.id == WallpaperDownloadWorker.WALLPAPER_SHORTCUT_ID.toInt() }
            // The same bounded wait, here for a child whose tag is a WorkspaceItemInfo with the
            // worker's shortcut id.
            for (i in 1..250) { ShadowLooper.idleMainLooper(); if ((0 until launcher.appsView.childCount).any { isShortcut(launcher.appsView.getChildAt(it)) }) break; Thread.sleep(20) }
            val store = AppComponents.get(app).dataStore
            assertEquals(listOf("a.png", "b.png"), app.filesDir.resolve("wallpaper_v2").list()!!.sorted())
            assertEquals("wallpaper_v2", store.getString("wallpaper_path", null))
            // The stored version is the version field of the remote config.
            assertEquals(2, store.getInt("wallpaper_version_code", 0))
            val grid = launcher.appsView
            val shortcut = (0 until grid.childCount).map { grid.getChildAt(it).tag }.filterIsInstance<WorkspaceItemInfo>()
                .single { it.id == WallpaperDownloadWorker.WALLPAPER_SHORTCUT_ID.toInt() }
            assertEquals(WallpaperActivity::class.java.name, shortcut.intent.component!!.className)
            assertEquals("Wallpaper", shortcut.title.toString())
            // Any file ending in _wallpaper.zip in filesDir would be a leftover download.
            assertTrue(app.fileList().none { it.endsWith("_wallpaper.zip") })

            // Tapping the shortcut runs WallpaperActivity, which sets the pack's next wallpaper.
            (0 until grid.childCount).map(grid::getChildAt).single { it.tag === shortcut }.performClick()
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
            // The started intent is taken from the launcher's shadow, so the activity runs with
            // exactly what the tap sent.
            Robolectric.buildActivity(WallpaperActivity::class.java, shadowOf(launcher).nextStartedActivity).setup()
            assertEquals("a.png", store.getString("current_wallpaper", null))
            // Besides storing a.png as the current wallpaper, setting it must flag the launcher to
            // reset its background.
            assertTrue(launcher.shouldResetBackground)
        }
    }

    @Test
    fun anEmptyPackFolderGivesNoWallpaper() {
        val app = RuntimeEnvironment.getApplication()
        AppComponents.get(app).dataStore.putString("wallpaper_path", "wallpaper_v3")
        // The folder exists but holds no files, so there is no wallpaper to choose.
        app.filesDir.resolve("wallpaper_v3").mkdirs()
        assertEquals("", DailyWallpaperUtils.getNextWallpaperBitmap(app))
    }
}
