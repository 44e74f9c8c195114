package jaltetix

import android.app.Activity
import android.content.Context
import com.android.launcher3.R

/** Helpers app code calls under this name. */
object Launcher2 {
    /** A new trackers' event named [name]. */
    @JvmStatic fun newEvent(name: String?) = ComponentInfo(name)

    @JvmStatic fun createInfo(name: String?) = newEvent(name)

    /** Sets the activity's transition for the screen just started (the radar drawer's rows); [options] is unused. */
    @JvmStatic fun overrideTransition(activity: Activity, enterAnim: Int, exitAnim: Int, options: Any?) =
        activity.overridePendingTransition(enterAnim, exitAnim)

    /** The radar drawer's transition (MainFragmentEventHandler kind 0, after starting NavigationActivity): it slides in from the left. */
    @JvmStatic fun openNavigationMenu(activity: Activity) =
        overrideTransition(activity, R.anim.slide_in_left, R.anim.stay, null)

    /** Whether this app is the device's home app. */
    @JvmStatic fun isDefaultLauncher(context: Context) = HomeCompat(java.lang.ref.WeakReference(context)).isDefaultHome()

    /** The radar screens' default forward transition: slide in from the right. */
    @JvmStatic fun applyDefaultTransition(activity: Activity) =
        overrideTransition(activity, R.anim.slide_in_right, R.anim.slide_out_left, null)
}
