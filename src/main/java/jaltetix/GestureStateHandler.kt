/*
 * Lets a GestureHandler serve as a launcher state handler: init hands it the LawnchairLauncher's
 * gesture controller and always returns true.
 */
package jaltetix

import ch.android.launcher.LawnchairLauncher

import com.android.launcher3.Launcher
import com.android.launcher3.states.InternalStateHandler

class GestureStateHandler(val mGestureHandler: GestureHandler) : InternalStateHandler() {
    override fun init(launcher: Launcher, alreadyOnHome: Boolean): Boolean {
        mGestureHandler.onGestureTrigger((launcher as LawnchairLauncher).gestureController)
        return true
    }
}
