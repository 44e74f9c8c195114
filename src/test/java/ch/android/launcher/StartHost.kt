package ch.android.launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command: builds the activity named by -Dactivity (default: the home
 * activity), with -Daction, -Ddata and -Dextras=key=value,key=value, drives it to resumed, saves
 * a PNG of its window to target/start.png and prints its view tree.
 * Run: mvn -q test -Dtest=StartHost -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartHost {
    @Test
    fun start() {
        val name = System.getProperty("activity") ?: LawnchairLauncher::class.java.name
        val intent = Intent(System.getProperty("action") ?: Intent.ACTION_MAIN)
            .setClassName(RuntimeEnvironment.getApplication(), name)
        System.getProperty("data")?.let { intent.data = Uri.parse(it) }
        System.getProperty("extras")?.split(',')?.filter { '=' in it }?.forEach {
            val value = it.substringAfter('=')
            if (value == "true" || value == "false") intent.putExtra(it.substringBefore('='), value.toBoolean())
            else intent.putExtra(it.substringBefore('='), value)
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        val apps = System.getProperty("apps")?.split(',')?.map { TestApps.install(it.substringBefore(':'), it.substringAfter(':')) }
        runCatching { localserver.SearchApiServer.start() } // the search APIs, as in the tests
        if (System.getProperty("online") == "true") { // q-weather: the network up (the radar tab reports offline otherwise)
            val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
            org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities
                .newInstance().also { org.robolectric.Shadows.shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        }
        val controller = Robolectric.buildActivity(type, intent).setup()
        if (apps != null) TestApps.idleLoader()
        ShadowLooper.idleMainLooper()
        val root = controller.get().window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        // Every window in order (a sidebar or dialog over the activity's), each moved as its root is.
        val g = android.view.WindowManagerGlobal.getInstance()
        val roots = g.viewRootNames.map(g::getRootView).filter { it.isShown && it.translationX > -it.width }
        val canvas = Canvas(bitmap)
        for (r in roots.ifEmpty { listOf(root) }) {
            canvas.save()
            canvas.translate(r.translationX, r.translationY)
            r.draw(canvas)
            canvas.restore()
        }
        val out = File("target/start.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("$name -> ${out.absolutePath}")
        roots.ifEmpty { listOf(root) }.forEach { printTree(it, 0) }
    }

    private fun printTree(view: View, depth: Int) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.name + (id?.let { " #$it" } ?: "") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), depth + 1)
    }
}
