/*
 * Gives Java callers a static way to tint an image view.
 */
package jaltetix

import android.widget.ImageView

object TintUtils {
    @JvmStatic
    fun setTint(view: ImageView, color: Int) = view.setTintColor(color)
}
