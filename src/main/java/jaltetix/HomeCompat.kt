package jaltetix

import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

/**
 * Tells whether this app is the device's home app (HomeChooserController, whose prompts this drives, is
 * still pending).
 */
class HomeCompat(private val contextRef: WeakReference<Context>) {
    fun isDefaultHome(): Boolean {
        val context = contextRef.get() ?: return false
        return context.packageManager.resolveActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0)
            ?.activityInfo?.packageName == context.packageName
    }

    /** The chooser is offered while another app is home. */
    fun shouldShowChooser(): Boolean = !isDefaultHome()
}
