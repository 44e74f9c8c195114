package jaltetix

import android.graphics.Bitmap
import android.graphics.Canvas

/** [bitmap] with transparent margins of the given sizes around it (Collector's home-screen shortcut icons). */
fun resizeBitmap(left: Int, top: Int, right: Int, bottom: Int, bitmap: Bitmap): Bitmap =
    Bitmap.createBitmap(bitmap.width + left + right, bitmap.height + top + bottom, Bitmap.Config.ARGB_8888).also {
        Canvas(it).drawBitmap(bitmap, left.toFloat(), top.toFloat(), null)
    }
