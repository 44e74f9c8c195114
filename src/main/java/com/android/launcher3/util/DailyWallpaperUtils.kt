/*
 * Cycles through wallpaper images unpacked from a bundled zip and offers helpers for wallpaper
 * backgrounds. getNextWallpaperBitmap first makes sure the zip is extracted into the files
 * directory. It then uses the data store keys "wallpaper_path" and "current_wallpaper" to return
 * the path of the file after the last one returned, wrapping at the end. getWallpaperBgBitmap
 * paints a flat 500x500 square whose colour depends on LauncherSmartspaceRegistry.suppressedFlagD
 * and the system wallpaper colours, and setWallpaperBitmap hands a stream to WallpaperManager.
 */
package com.android.launcher3.util

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.android.launcher3.R
import java.io.InputStream
import java.util.Objects
import jaltetix.AppComponents
import jaltetix.LauncherSmartspaceRegistry

object DailyWallpaperUtils {
    /**
     * Extracts the wallpaper zip from assets only when the files directory has no entry with the
     * stored name, or that entry holds no files; the default name is "wallpaper".
     */
    private fun checkForUnzip(context: Context) {
        val wallPaperPath =
            AppComponents.get(context).dataStore.getString("wallpaper_path", "wallpaper")
        val localFiles = context.fileList()
        if (!localFiles.contains(wallPaperPath) ||
            context.getFileStreamPath(wallPaperPath).list().isNullOrEmpty()) {
            DecompressUtils.unzipFromAssets(context, "$wallPaperPath.zip", null)
            // Writes the name back, so later reads of the key get it even when the default was
            // used.
            AppComponents.get(context).dataStore.putString("wallpaper_path", wallPaperPath)
        }
    }


    /**
     * Weights the RGB channels by luminance and ignores alpha. For example, pure red gives 0.2126
     * and counts as dark, while pure green gives 0.7152 and counts as light.
     */
    private fun isColorDark(color: Int): Boolean {
        val red = (color shr 16 and 0xFF) / 255.0
        val green = (color shr 8 and 0xFF) / 255.0
        val blue = (color and 0xFF) / 255.0
        val luminance = 0.2126 * red + 0.7152 * green + 0.0722 * blue
        return luminance < 0.5
    }

    fun getNextWallpaperBitmap(context: Context): String {
        checkForUnzip(context)
        val wallPaperPath =
            AppComponents.get(context).dataStore.getString("wallpaper_path", "wallpaper")
        val currentWallpaper = AppComponents.get(context).dataStore.getString("current_wallpaper", "")
        // Defaults to the first file when nothing was stored or the stored name is no longer in
        // the directory.
        var startIndex = 0
        val externalCacheDir = context.getFileStreamPath(wallPaperPath)
        var result = ""
        if (externalCacheDir?.list() != null) {
            val file = externalCacheDir.list()
            if (file != null && file.isNotEmpty()) {
                // File.list gives no guaranteed order, so the cycle follows whatever order the
                // file system returns.
                val allFiles = file.asList()
                if (!currentWallpaper.isNullOrEmpty() && allFiles.contains(currentWallpaper)) {
                    val currentIndex = allFiles.indexOf(currentWallpaper)
                    // With three files and the current one at index 2, (2 + 1) % 3 gives 0, so the
                    // cycle starts over.
                    startIndex = (currentIndex + 1) % allFiles.size
                }
                // The chosen name is saved before returning, so the next call advances from it.
                AppComponents.get(context).dataStore.putString("current_wallpaper", allFiles[startIndex])
                result = (externalCacheDir.absolutePath + "/" + allFiles[startIndex])
            }
        }
        // An empty string means no directory or no files were found.
        return result
    }

    fun getWallpaperBgBitmap(context: Context): Bitmap {
        val bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()

        // When suppressedFlagD is set, a dark wallpaper primary colour is drawn at alpha 90, and a
        // light or missing one falls back to text_primary at alpha 70. Otherwise
        // app_drawer_bg_color is drawn with its own alpha.
        if (LauncherSmartspaceRegistry.suppressedFlagD) {
            val wallpaperColor = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
            if (wallpaperColor != null) {
                val primaryColor = wallpaperColor.primaryColor
                val secondaryColor = wallpaperColor.secondaryColor
                val tertiaryColor = wallpaperColor.tertiaryColor
                Objects.toString(primaryColor)
                Objects.toString(secondaryColor)
                Objects.toString(tertiaryColor)
                if (isColorDark(primaryColor.toArgb())) {
                    paint.color = primaryColor.toArgb()
                    paint.alpha = 90
                } else {
                    paint.color = ContextCompat.getColor(context, R.color.text_primary)
                    paint.alpha = 70
                }
            } else {
                paint.color = ContextCompat.getColor(context, R.color.text_primary)
                paint.alpha = 70
            }
        } else {
            paint.color = ContextCompat.getColor(context, R.color.app_drawer_bg_color)
        }
        canvas.drawRect(0f, 0f, 500f, 500f, paint)
        return bitmap
    }

    fun setWallpaperBitmap(context: Context, inputStream: InputStream) {
        // use closes the stream after setStream returns or throws.
        inputStream.use {
            val wallpaperManager = WallpaperManager.getInstance(context)
            wallpaperManager.setStream(it)
        }
    }
}
