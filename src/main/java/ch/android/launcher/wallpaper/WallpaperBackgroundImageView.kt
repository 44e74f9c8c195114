/*
 * Draws the wallpaper drawable from WallpaperDrawableProvider behind the view's own content,
 * scaled to cover the view. onMeasure sets the view's width from its measured height and the
 * screen's aspect ratio, then rebuilds the scale matrix that draw applies before painting the
 * drawable.
 */
package ch.android.launcher.wallpaper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import jaltetix.WallpaperDrawableProvider
import kotlin.math.max

class WallpaperBackgroundImageView(context: Context, attrs: AttributeSet?) :
  AppCompatImageView(context, attrs) {

  private val drawable: Drawable = WallpaperDrawableProvider.getInstance(context).wallpaperDrawable
  private val matrix = Matrix()

  override fun draw(canvas: Canvas) {
    canvas.save()
    // Setting the matrix replaces the canvas transform rather than adding to it; the restore below
    // brings the original back so super.draw paints unscaled.
    canvas.matrix = matrix
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    drawable.draw(canvas)
    canvas.restore()
    super.draw(canvas)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val metrics = resources.displayMetrics
    val screenAspectRatio = metrics.heightPixels.toFloat() / metrics.widthPixels.toFloat()
    // On a 1080x2400 screen the ratio is about 2.22, so a measured height of 1200 gives a width of
    // 540.
    setMeasuredDimension(
      (measuredHeight / screenAspectRatio).toInt(),
      measuredHeight,
    )
    matrix.reset()

    val width: Int = drawable.intrinsicWidth
    val height: Int = drawable.intrinsicHeight

    // A drawable with no intrinsic size leaves the matrix at identity, so it is drawn unscaled.
    if (width <= 0 || height <= 0) {
      return
    }

    val scaleX: Float = measuredWidth.toFloat() / width
    val scaleY: Float = measuredHeight.toFloat() / height
    // Taking the larger factor covers the view: a 1000x2000 drawable in 540x1200 gives 0.54 and
    // 0.6, so 0.6 is used and the drawable spans 600x1200.
    val scale = max(scaleX, scaleY)
    matrix.setScale(scale, scale)
  }
}
