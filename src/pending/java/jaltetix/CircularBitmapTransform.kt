/*
 * Turns a source image into a circularly cropped one inside a suspend function. It uses the
 * BitmapDrawable's own bitmap when qa.C(config, m.a) holds. Any other drawable, or a failed check,
 * gets a bitmap from OY.a with fields of bitmapConfigSource. The bitmap is then cropped once per
 * entry in shapes. The result is a new WJ whose fields b, c and d are copied from sourceImage.
 */
package jaltetix

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.drawable.toDrawable

class CircularBitmapTransform(
    private val transformParams: eK,
    private val sourceImage: WJ,
    private val bitmapConfigSource: aK0,
    private val shapes: List<np>,
    private val canvasHelper: GL,
    private val context: X90
)  {


    suspend fun transform(scope: Yw): WJ {
        var possiblyMutableBitmap: Bitmap
        when (val drawable = sourceImage.a) {
            is BitmapDrawable -> {
                possiblyMutableBitmap = drawable.bitmap
                val config = possiblyMutableBitmap.config ?: Bitmap.Config.ARGB_8888
                // A bitmap with a null config is tested as ARGB_8888.
                if (!qa.C(config, m.a)) {
                    possiblyMutableBitmap = OY.a(drawable, bitmapConfigSource.b, bitmapConfigSource.d, bitmapConfigSource.e, bitmapConfigSource.f)
                }
            }
            else -> {
                possiblyMutableBitmap = OY.a(drawable, bitmapConfigSource.b, bitmapConfigSource.d, bitmapConfigSource.e, bitmapConfigSource.f)
            }
        }
        // Each shape crops the bitmap to a centred circle.
        repeat(shapes.size) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            // For a 200×100 bitmap, size is 100 and radius is 50. The bitmap is drawn at (−50, 0),
            // which keeps the middle 100 columns.
            val size = minOf(possiblyMutableBitmap.width, possiblyMutableBitmap.height)
            val radius = size / 2f
            val output = Bitmap.createBitmap(size, size, possiblyMutableBitmap.config ?: Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            canvas.drawCircle(radius, radius, radius, paint)
            // The circle is drawn first as the destination. SRC_IN then keeps bitmap pixels only
            // inside it, leaving the corners transparent.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(
                possiblyMutableBitmap,
                radius - possiblyMutableBitmap.width / 2f,
                radius - possiblyMutableBitmap.height / 2f,
                paint
            )
            possiblyMutableBitmap = output
            // This runs between crops, after each output bitmap is complete.
            RadarGlobals.ensureActive(scope.coroutineContext)
        }
        return WJ(
            possiblyMutableBitmap.toDrawable(context.a.resources),
            sourceImage.b,
            sourceImage.c,
            sourceImage.d
        )
    }

}
