/*
 * Loads the daily wallpaper background, scales it to cover the real display and redraws it with
 * stronger saturation. It then submits it to a compression task on a shared executor, and the
 * result or error goes to a callback. The bitmap holder carries the current bitmap between steps,
 * and each stage reads it back from there. If a step yields null, the later steps are skipped.
 */
package jaltetix

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.WindowManager
import com.android.launcher3.util.DailyWallpaperUtils
import kotlin.math.ceil

class WallpaperSaturationTask(val state: WallpaperState) : Runnable {
    override fun run() {
        val s = state
        val context = s.context
        val prefsLazy = s.prefs
        val prefs = prefsLazy.value
        val controller = s.controller
        // Preferences are applied to the controller before the wallpaper is read.
        controller.applyPrefs(prefs)

        val bitmapRef = BufferHolder()
        val wallpaperBgBitmap = try {
            DailyWallpaperUtils.getWallpaperBgBitmap(context)
        } catch (e: Exception) {
            val currentPrefs = prefsLazy.value
            // If loading fails, the daily wallpaper preference is switched off. The exception is
            // passed to an action posted to the main thread, and nothing further runs.
            currentPrefs.dailyWallpaperEnabled = false
            ViewUtils2.runOnMain(DeferredAction(1, s, e))
            return
        }
        bitmapRef.value = wallpaperBgBitmap
        var scaled: Bitmap? = wallpaperBgBitmap
        if (wallpaperBgBitmap != null) {
            // Scale the wallpaper so it covers the whole display; any failure drops it.
            scaled = try {
                val display = (context.getSystemService("window") as WindowManager).defaultDisplay
                val metrics = s.metrics
                display.getRealMetrics(metrics)
                val widthPixels = metrics.widthPixels
                val heightPixels = metrics.heightPixels
                // The larger ratio makes the scaled image cover the screen on both axes. For
                // example, a 1080x2400 display and a 1000x1000 bitmap give max(1.08, 2.4) = 2.4,
                // which scales the bitmap to 2400x2400.
                val max = maxOf(
                    widthPixels.toFloat() / wallpaperBgBitmap.width,
                    heightPixels.toFloat() / wallpaperBgBitmap.height
                )
                // A ratio that is not positive, for example with zero display metrics, keeps the
                // bitmap unscaled.
                if (max <= 0.0f) {
                    wallpaperBgBitmap
                } else {
                    val f = wallpaperBgBitmap.width * max
                    val mainHandler = ViewUtils2.mainHandler
                    // Each side is rounded up and kept at least as large as the display side.
                    Bitmap.createScaledBitmap(
                        wallpaperBgBitmap,
                        maxOf(widthPixels, ceil(f).toInt()),
                        maxOf(heightPixels, ceil(wallpaperBgBitmap.height * max).toInt()),
                        false
                    )
                }
            } catch (e: Exception) {
                // Any scaling error gives null, which skips saturation and compression.
                null
            }
        }
        bitmapRef.value = scaled
        if (scaled != null) {
            scaled.height
            val currentBitmap = bitmapRef.value as Bitmap?
            s.width = currentBitmap?.width ?: 0
            val source = bitmapRef.value as Bitmap?
            if (source != null) {
                val bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas()
                canvas.setBitmap(bitmap)
                val matrix = ColorMatrix()
                // Saturation 1.25 strengthens colors by a quarter, while 1 would leave them
                // unchanged.
                matrix.setSaturation(1.25f)
                val filter = ColorMatrixColorFilter(matrix)
                val paint = s.paint
                paint.colorFilter = filter
                canvas.drawBitmap(source, 0.0f, 0.0f, paint)
                // The source is recycled once it has been drawn, so the holder keeps only the
                // saturated copy.
                source.recycle()
                bitmapRef.value = bitmap
            }
            val saturated = bitmapRef.value as Bitmap?
            if (saturated != null) {
                val resultHolder = ImageResultHolder()
                (controller.format as Context).applicationContext
                val options = ImageOptions()
                options.mode = 2
                options.quality = 5
                options.scale = 5.0f
                options.useButton = false
                options.enabled = true
                options.format = HandlerServiceHolder.instance
                // These assignments replace the earlier ones. The options end with mode 2, the
                // controller's quality, scale 8.0, no button, and enabled.
                options.mode = 2
                options.quality = controller.quality
                options.scale = 8.0f
                options.useButton = false
                options.enabled = true
                val config = CompressionConfig(options)
                val taskHolder = resultHolder.taskHolder
                val fallback = TaskFallback(taskHolder)
                val poolSize = ExecutorHolder.poolSize
                val provider = ExecutorProvider.instance
                val format = config.format
                val task = CompressTask(config, saturated, fallback, format)
                // Compression runs on the shared executor, so the result may not be ready when it
                // is checked below.
                ExecutorHolder.executor.submit(task)
                val callback = SaturationCallback(s, saturated, bitmapRef)
                val result = resultHolder.result
                // An existing result or error calls the callback at once. Otherwise the callback
                // is stored in the holder.
                if (result != null) {
                    callback.invoke(result, null)
                } else {
                    val error = resultHolder.error
                    if (error != null) {
                        callback.invoke(null, error)
                    } else {
                        resultHolder.callback = callback
                    }
                }
            }
        }
    }
}
