/*
 * Runs the wallpaper browser against a category server fed from a temporary directory of generated
 * PNGs, where each subfolder is a category and each file is a wallpaper. A shortcut to
 * WallpaperActivity is added to the launcher, and after a pause and resume the test waits for an
 * icon whose intent names WallpapersActivity. It clicks that icon and starts the browser with the
 * captured intent. Each screen is the fragment in R.id.wallpaper_content, and list rows are
 * reached by forcing a measure and layout. The RecordingWallpaperManager shadow captures the
 * screen flags passed to setBitmap, so the chosen target can be checked without a wallpaper
 * service.
 */
package com.lorrovia.app.android.wallpaper

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.WorkspaceItemInfo
import com.android.launcher3.wallpaper.WallpaperActivity
import com.android.launcher3.wallpaper.WallpaperDownloadWorker
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity
import com.welrovan.android.wallpapers.stub.WallpaperCategoryStubServer
import jaltetix.CategoryViewHolder
import jaltetix.CategoryOwnerHolder
import jaltetix.HomeFragment
import jaltetix.ListFragment
import jaltetix.WallpaperApplyBottomSheet
import jaltetix.WallpaperPhotoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO

/** The home-screen wallpaper shortcut, once migrated, opens the browser; a category lists its wallpapers; one is set as wallpaper; back returns, then closes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperBrowserTest.RecordingWallpaperManager::class])
class WallpaperBrowserTest {
    /** Keeps which screens the wallpaper was set on (Robolectric's own shadow names an API 36 class the SDK 35 jar lacks). */
    @Implements(WallpaperManager::class)
    class RecordingWallpaperManager {
        @Implementation
        fun setBitmap(bitmap: Bitmap?, visibleCrop: Rect?, allowBackup: Boolean, which: Int): Int {
            Companion.which = which
            return 1
        }

        companion object {
            /**
             * Static, so it outlives each shadow instance; the test resets it to 0 first so a
             * value left by an earlier run cannot pass.
             */
            var which = 0
        }
    }

    /**
     * Tries up to 100 times, 100 ms apart (about 10 s), draining the main looper before each
     * check. It returns the first non-null result and throws otherwise. Because repeat is inline,
     * `return it` leaves await itself.
     */
    private fun <T> await(what: () -> T?): T {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            what()?.let { return it }
            Thread.sleep(100)
        }
        error("timed out")
    }

    /**
     * Holders exist only after layout, so the list is measured and laid out at 1080 by 1920 first.
     * The result is null until the adapter has the position, and await retries in that case.
     */
    private fun RecyclerView.holder(position: Int): RecyclerView.ViewHolder? {
        measure(1080, 1920); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)
    }

    @Test
    fun shortcutOpensCategoriesAndACategorysWallpapers() {
        // Each folder gets one 40 by 80 PNG. Folder names become category titles and file names
        // become wallpaper titles, as the later checks read them.
        val root = Files.createTempDirectory("wp-categories").toFile()
        listOf("Nature" to "lake.png", "Space" to "moon.png").forEach { (folder, file) ->
            ImageIO.write(BufferedImage(40, 80, BufferedImage.TYPE_INT_RGB), "png", File(root, folder).apply { mkdirs() }.resolve(file))
        }
        RecordingWallpaperManager.which = 0
        // use closes the server when the block ends, even if an assertion fails.
        WallpaperCategoryStubServer(root).use { server ->
            val context = RuntimeEnvironment.getApplication()
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("wallpaper_api_url", server.baseUrl()).commit()
            // The daily pack's "Wallpaper" shortcut, as WallpaperDownloadWorker adds it; back on the home screen,
            // WallpaperMigration points it at the browser.
            val home = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
            // The icon_padding extra must survive the shortcut's rewrite, and is checked on the
            // intent the icon starts.
            home.get().addShortCutWithRank(Intent().setClassName(context.packageName, WallpaperActivity::class.java.name).putExtra("icon_padding", 12),
                "Wallpaper", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), WallpaperDownloadWorker.WALLPAPER_SHORTCUT_ID, false, Int.MAX_VALUE)
            home.pause().resume()
            // The icon is searched among appsView's direct children by the intent in its tag. The
            // search is polled because the rewrite may land only after later looper work.
            val icon = await { (0 until home.get().appsView.childCount).map(home.get().appsView::getChildAt)
                .firstOrNull { (it.tag as? WorkspaceItemInfo)?.intent?.component?.className == WallpapersActivity::class.java.name } }
            icon.performClick()
            val intent = shadowOf(home.get()).nextStartedActivity
            assertEquals(12, intent.getIntExtra("icon_padding", 0))
            // Starting the browser from the recorded intent keeps its extras as the icon sent
            // them.
            val controller = Robolectric.buildActivity(WallpapersActivity::class.java, intent).setup()
            val activity = controller.get()
            // Each call reads the container again, since navigation replaces the fragment.
            fun top() = activity.supportFragmentManager.findFragmentById(R.id.wallpaper_content)

            val categories = (top() as HomeFragment).binding.recyclerView
            // The first row shows two categories side by side, in folder order.
            val row = await { categories.holder(0) as? CategoryViewHolder }
            assertEquals(listOf("Nature", "Space"), listOf(row.binding.category1.text.toString(), row.binding.category2.text.toString()))

            // The first thumbnail is Nature, so its list opens titled with that name.
            row.binding.thumbnail1.performClick()
            ShadowLooper.idleMainLooper()
            val list = top() as ListFragment
            assertEquals("Nature", list.binding.title.text.toString())
            val wallpapers = await { list.binding.recyclerView.holder(0) as? CategoryOwnerHolder }
            assertEquals("lake.png", wallpapers.binding.category1.text.toString())

            // A wallpaper shows large; once loaded, "Set as wallpaper" and the sheet's "Home and lock screens" set it on both.
            wallpapers.binding.thumbnail1.performClick()
            ShadowLooper.idleMainLooper()
            val photo = top() as WallpaperPhotoFragment
            // The apply button turns VISIBLE only once the image has loaded, so the test waits for
            // that before clicking.
            await { photo.binding.applyButton.takeIf { it.visibility == View.VISIBLE } }.performClick()
            ShadowLooper.idleMainLooper()
            // The sheet is looked up by its tag in the photo fragment's child manager.
            val sheet = photo.childFragmentManager.findFragmentByTag("wallpaper_apply") as WallpaperApplyBottomSheet
            sheet.binding.tvLockAndHome.performClick()
            ShadowLooper.idleMainLooper()
            // Choosing both screens passes the system and lock flags ORed together; the sheet
            // closes afterwards.
            assertEquals(WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK, RecordingWallpaperManager.which)
            assertTrue(photo.childFragmentManager.findFragmentByTag("wallpaper_apply") == null)

            // Back from the photo shows the list, from the list the categories; back from them closes the browser.
            activity.onBackPressedDispatcher.onBackPressed()
            ShadowLooper.idleMainLooper()
            assertTrue(top() is ListFragment)
            activity.onBackPressedDispatcher.onBackPressed()
            ShadowLooper.idleMainLooper()
            assertTrue(top() is HomeFragment)
            // No drain is needed: finishing is already set when the last back returns.
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.isFinishing)
        }
    }
}
