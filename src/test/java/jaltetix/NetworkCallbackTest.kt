/*
 * Drives a wallpaper browser against a stub server over an empty temp directory. The test waits
 * until the first load settles on no categories, then adds a category folder and replays a
 * lost-then-available network through every registered callback. It then waits for the list's
 * first row to show that category. await is the shared polling step.
 */
package jaltetix

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity
import com.welrovan.android.wallpapers.stub.WallpaperCategoryStubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import java.io.File
import java.nio.file.Files

/**
 * The default network's return (the system's callback NetworkCallback, kind 0, that NetworkMonitor registers;
 * NetworkStateDispatcher tells its listeners) reaches the screens: a wallpaper browser that found no category
 * loads them again.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkCallbackTest {
    /**
     * Returns the first non-null value of what; each of up to 100 tries runs the main looper
     * first, so posted work lands before the check.
     */
    private fun <T> await(what: () -> T?): T {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            what()?.let { return it }
            Thread.sleep(50)
        }
        // Reached only after all 100 tries came back null, roughly five seconds of sleeps; error
        // throws IllegalStateException.
        error("timed out")
    }

    @Test
    fun theNetworksReturnReloadsAWallpaperBrowserThatFoundNothing() {
        val root = Files.createTempDirectory("wp-none").toFile()
        WallpaperCategoryStubServer(root).use { server ->
            val context = RuntimeEnvironment.getApplication()
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("wallpaper_api_url", server.baseUrl()).commit()
            val intent = Intent(context, WallpapersActivity::class.java).putExtra("icon_padding", 12)
            val controller = Robolectric.buildActivity(WallpapersActivity::class.java, intent).setup()
            val activity = controller.get()
            val home = activity.supportFragmentManager.findFragmentById(R.id.wallpaper_content) as HomeFragment
            // Both conditions mean the first load finished with an empty list; takeIf turns false
            // into null so await keeps polling.
            await { true.takeIf { home.viewModel.refreshLiveData.value?.isEmpty() == true && home.binding.loader.visibility != View.VISIBLE } }

            File(root, "Nature").apply { mkdirs() }.resolve("lake.jpg").writeBytes(byteArrayOf(1, 2, 3))
            val network = ShadowNetwork.newInstance(1)
            // onLost goes before onAvailable on each callback, so listeners see the network come
            // back rather than one already present.
            shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach {
                it.onLost(network)
                it.onAvailable(network)
            }
            val recycler = home.binding.recyclerView
            val row = await {
                // Measuring and laying out on every try gives the recycler a size so it binds row
                // 0; the raw ints act as UNSPECIFIED measure specs.
                recycler.measure(1080, 1920); recycler.layout(0, 0, 1080, 1920)
                recycler.findViewHolderForAdapterPosition(0) as? CategoryViewHolder
            }
            assertEquals("Nature", row.binding.category1.text.toString())
            // The browser's module is the process's while it is open (DependencyModule): closing it lets go of this server.
            controller.destroy()
        }
    }
}
