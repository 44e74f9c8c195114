package jaltetix

import android.content.Context
import android.content.ContextWrapper
import com.android.launcher3.Launcher

object ViewUtils2 {
    /** The launcher a view's (possibly wrapped) context belongs to, or null outside a launcher. */
    @JvmStatic
    fun getLauncherOrNull(context: Context): Launcher? {
        var current: Context? = context
        while (current is ContextWrapper && current !is Launcher) current = current.baseContext
        return current as? Launcher
    }
}
