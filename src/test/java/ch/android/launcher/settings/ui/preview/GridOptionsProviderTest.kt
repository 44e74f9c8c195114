/*
 * Queries, updates and reads files from GridOptionsProvider as the system wallpaper package would.
 * The option list is read as pairs of name and current flag. One grid is then made the default
 * through an update, and the list is read again to see the flag move. Finally a preview image of
 * that grid is rendered through openFile and decoded.
 */
package ch.android.launcher.settings.ui.preview

import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.android.launcher3.LauncherAppState
import jaltetix.GridPrefs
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
import org.robolectric.shadows.ShadowPausedAsyncTask

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class GridOptionsProviderTest {
    @Test
    fun listsGridOptionsSetsDefaultGridAndRendersPreview() {
        val app = RuntimeEnvironment.getApplication()
        // Installed as a system app so that the provider, whose calling package is set to it
        // below, answers this caller.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.wallpaper"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.wallpaper"; flags = ApplicationInfo.FLAG_SYSTEM }
        })
        val provider = Robolectric.setupContentProvider(GridOptionsProvider::class.java, "com.android.launcher3.grid_control")
        shadowOf(provider).setCallingPackage("com.android.wallpaper")
        val base = "content://com.android.launcher3.grid_control"

        // Column 0 is the grid name and column 4 the string "true" on the current grid; the
        // sequence stops when the cursor runs out of rows.
        fun options() = provider.query(Uri.parse("$base/list_options"), null, null, null, null)!!.let { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) to cursor.getString(4) else null }.toList() }
        val names = options()
        val idp = LauncherAppState.getIDP(app)
        assertEquals(listOf("3,3,3", "4,4,4", "5,4,4", "5,5,5", "6,6,6"), names.map { it.first })
        // Names read as rows, columns and hotseat icons, so exactly the grid matching the device
        // profile must be flagged.
        assertEquals(listOf("${idp.numRows},${idp.numColumns},${idp.numHotseatIcons}"), names.filter { it.second == "true" }.map { it.first })

        // The update reports one row changed, and the new grid shows up in GridPrefs with 6
        // columns.
        assertEquals(1, provider.update(Uri.parse("$base/default_grid"), ContentValues().apply { put("name", "6,6,6") }, null, null))
        assertEquals(6, GridPrefs.getInstance(app).numColumns)
        assertEquals(listOf("6,6,6"), options().filter { it.second == "true" }.map { it.first })

        // Runs AsyncTask work inline on the calling thread, so any such rendering work has
        // finished before the test reads the returned descriptor.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        val pfd = provider.openFile(Uri.parse("$base/preview/6,6,6"), "r")!!
        val bitmap = ParcelFileDescriptor.AutoCloseInputStream(pfd).use { BitmapFactory.decodeStream(it) }
        // The screen is 360 by 640 dp, so a preview taller than it is wide keeps portrait
        // proportions.
        assertTrue(bitmap.width > 0 && bitmap.height > bitmap.width)
    }
}
