package jaltetix

import android.content.Context
import kotlin.math.sqrt

object DisplayUtils {
    /** The screen's pixels per inch along its diagonal. */
    @JvmStatic
    fun getPpi(context: Context): Int {
        val m = context.resources.displayMetrics
        val w = m.widthPixels / m.xdpi
        val h = m.heightPixels / m.ydpi
        return (sqrt((m.widthPixels * m.widthPixels + m.heightPixels * m.heightPixels).toDouble()) / sqrt((w * w + h * h).toDouble())).toInt()
    }

    /** [dp] density-independent pixels in pixels. */
    @JvmStatic
    fun toPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    /** The display's full size in pixels (system bars included). */
    @JvmStatic
    fun getDisplaySize(wm: android.view.WindowManager): android.graphics.Point =
        wm.currentWindowMetrics.bounds.let { android.graphics.Point(it.width(), it.height()) }
}
