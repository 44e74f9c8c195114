package jaltetix

import android.content.res.Resources

/** View measures (written from its callers, e.g. SidebarIntroActivity). */
object ViewUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
