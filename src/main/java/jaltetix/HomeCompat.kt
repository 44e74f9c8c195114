package jaltetix

import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

/** Tells whether this app is the device's home app, and drives the prompts to make it so (HomeChooserController). */
class HomeCompat(contextRef: WeakReference<Context>) : HomeChooserController(contextRef) {
    fun isDefaultHome(): Boolean {
        val context = contextRef.get() ?: return false
        return context.packageManager.resolveActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0)
            ?.activityInfo?.packageName == context.packageName
    }

    /** The chooser is offered while another app is home. */
    override fun shouldShowChooser(): Boolean = !isDefaultHome()

    /** No caller reports a status in this tree. */
    override fun onStatus(status: String) = Unit
}
