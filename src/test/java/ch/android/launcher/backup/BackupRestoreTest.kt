/*
 * Runs backup and restore end to end: a backup activity writes a zip holding launcher.db and the
 * prefs, and the test then changes both. A restore activity started with the zip's Uri must bring
 * back the earlier values. ShadowPausedAsyncTask's executor is set to run tasks inline, so the
 * restore finishes within the click and the following main-looper idle. A second test cuts the zip
 * in half and checks that no open descriptor of this process points at launcher.db. A third
 * unchecks every content box and expects no restore to start.
 */
package ch.android.launcher.backup

import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import com.android.launcher3.R
import com.android.launcher3.Utilities
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask

/** A backup made by NewBackupActivity (ClickHandler3 case 0) is restored by RestoreBackupActivity (case 1, RestoreBackupTask). */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    @Test
    fun backupThenRestoreBringsBackTheHomeScreenDatabaseAndTheLauncherSettings() {
        val backup = Robolectric.buildActivity(NewBackupActivity::class.java).setup().get()
        // The databases directory is created first; writeText throws if its parent directory is
        // missing.
        val db = backup.getDatabasePath("launcher.db").apply { parentFile!!.mkdirs(); writeText("home v1") }
        Utilities.getPrefs(backup).edit().putInt("pref_grid_rows", 6).commit()
        backup.findViewById<FloatingActionButton>(R.id.fab).performClick()
        // The result intent's data is the Uri of the backup zip, and the restore below is started
        // with it.
        val result = shadowOf(backup).resultIntent
        // Both values change after the backup, so the asserts can tell restored data (home v1, 6
        // rows) from current data (home v2, 4 rows).
        db.writeText("home v2")
        Utilities.getPrefs(backup).edit().putInt("pref_grid_rows", 4).commit()

        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        val restore = Robolectric.buildActivity(RestoreBackupActivity::class.java, Intent().setData(result.data)).setup().get()
        restore.findViewById<FloatingActionButton>(R.id.fab).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("home v1", db.readText())
        // The prefs XML is read from the app data directory (the cache dir's parent), so the check
        // sees the file the restore wrote to disk.
        val settings = java.io.File(restore.cacheDir.parent, "shared_prefs/${Utilities.SHARED_PREFERENCES_KEY}.xml")
        assertTrue(settings.readText().contains("name=\"pref_grid_rows\" value=\"6\""))
        // The default is false, so only a restore that wrote the flag passes.
        assertTrue(Utilities.getPrefs(restore).getBoolean("restore_task_pending", false))
    }

    @Test
    fun restoreOfACutBackupLeavesNoRestoredFileOpen() {
        val backup = Robolectric.buildActivity(NewBackupActivity::class.java).setup().get()
        // Joining 1..20000 with commas gives about 109,000 characters, so launcher.db is far from
        // empty when the zip is cut.
        val db = backup.getDatabasePath("launcher.db").apply { parentFile!!.mkdirs(); writeText((1..20000).joinToString(",")) }
        backup.findViewById<FloatingActionButton>(R.id.fab).performClick()
        val zip = java.io.File(shadowOf(backup).resultIntent.data!!.path!!)
        // Only the first half of the zip's bytes is kept, so the restore reads a truncated
        // archive.
        zip.writeBytes(zip.readBytes().copyOf(zip.length().toInt() / 2))

        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        val restore = Robolectric.buildActivity(RestoreBackupActivity::class.java, Intent().setData(android.net.Uri.fromFile(zip))).setup().get()
        restore.findViewById<FloatingActionButton>(R.id.fab).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // /proc/self/fd holds one link per open descriptor of this process; links that cannot be
        // resolved are skipped.
        val open = java.io.File("/proc/self/fd").listFiles()!!.mapNotNull { runCatching { it.canonicalPath }.getOrNull() }
        assertEquals(false, open.contains(db.canonicalPath))
    }

    @Test
    fun restoreWithNothingChosenIsRefused() {
        // The Uri names no existing file; with every content box unchecked, the test only needs
        // the click to be refused.
        val restore = Robolectric.buildActivity(RestoreBackupActivity::class.java, Intent().setData(android.net.Uri.parse("file:///none/b.zip"))).setup().get()
        listOf(R.id.content_homescreen, R.id.content_settings, R.id.content_wallpaper).forEach { restore.findViewById<CheckBox>(it).isChecked = false }
        restore.findViewById<FloatingActionButton>(R.id.fab).performClick()
        assertEquals(false, restore.inProgress)
    }
}
