package jaltetix

import android.view.View
import android.view.ViewGroup
import com.android.launcher3.Launcher

/** A hint over the home screen that opens the app drawer and closes (written from ClickHandler3 case 6). */
class AllAppsCloseHandler(@JvmField val launcher: Launcher, private val view: View) {
    fun handleClose(animate: Boolean) {
        if (animate) view.animate().alpha(0f).withEndAction { (view.parent as? ViewGroup)?.removeView(view) }
        else (view.parent as? ViewGroup)?.removeView(view)
    }
}
