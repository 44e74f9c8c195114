package jaltetix

import android.app.Activity
import com.android.launcher3.R

/** Activity helpers that BackPressHandler calls (written from that caller). */
object ActivityUtils {
    /** Finishes the screen with the slide-out exit the radar screens use. */
    @JvmStatic
    fun closeActivity(activity: Activity) {
        activity.finish()
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
