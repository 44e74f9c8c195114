package jaltetix

import android.content.res.Resources
import kotlin.math.roundToInt

object DimensionUtils {
    /** [dp] in pixels of the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /** [dp] in pixels (the radar tab's name). */
    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)
}
