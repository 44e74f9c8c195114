/*
 * Runs on the given handler. It renders the launcher window's decor view into an ARGB_8888 bitmap
 * the size of that view, saves the bitmap as a full-quality PNG, and passes the file's uri to the
 * callback. The callback may be called on that handler's thread.
 */
package ch.android.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import com.android.launcher3.LauncherAppState
import java.io.File

/** Draws the running home screen into files/tmp/screenshot.png for a backup (written from its caller, BackupTask). */
object ScreenshotTaker {
    @JvmStatic
    fun takeScreenshot(context: Context, handler: Handler, callback: (Uri?) -> Unit) {
        handler.post {
            val view = LauncherAppState.getInstanceNoCreate()?.launcher?.window?.decorView
            // Missing launcher state, a missing window or an unmeasured view (width or height 0,
            // which createBitmap would reject) ends with callback(null), and no file is written.
            if (view == null || view.width == 0 || view.height == 0) return@post callback(null)
            LawnchairLauncher.takingScreenshot = true
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            LawnchairLauncher.takingScreenshot = false
            val file = File(context.filesDir, "tmp/screenshot.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            callback(Uri.fromFile(file))
        }
    }
}
