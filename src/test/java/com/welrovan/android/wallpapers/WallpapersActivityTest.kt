package com.welrovan.android.wallpapers

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import com.android.launcher3.R
import com.welrovan.android.wallpapers.presentation.activities.WallpapersActivity
import com.welrovan.android.wallpapers.stub.WallpaperCategoryStubServer
import jaltetix.WallpaperComponentProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class WallpapersActivityTest {
    @Test
    fun shortcutOpensTheBrowserWithTheServedCategories() {
        val root = Files.createTempDirectory("wp-categories").toFile()
        listOf("Nature" to "lake.jpg", "Space" to "moon.jpg").forEach { (folder, file) ->
            File(root, folder).apply { mkdirs() }.resolve(file).writeBytes(byteArrayOf(1, 2, 3))
        }
        WallpaperCategoryStubServer(root).use { server ->
            val context = RuntimeEnvironment.getApplication()
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("wallpaper_api_url", server.baseUrl()).commit()
            // The wallpaper shortcut's form of intent (the shortcut itself opens the lorrovia copy: WallpaperBrowserTest).
            val intent = Intent(context, WallpapersActivity::class.java).putExtra("icon_padding", 12)
            val controller = Robolectric.buildActivity(WallpapersActivity::class.java, intent).setup()
            val list = controller.get().findViewById<android.view.ViewGroup>(R.id.wallpaper_content).getChildAt(0) as LinearLayout
            repeat(50) { if (list.childCount == 0) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }

            assertEquals(listOf("Nature", "Space"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
            controller.destroy()
            assertEquals(null, WallpaperComponentProvider.component)
        }
    }
}
