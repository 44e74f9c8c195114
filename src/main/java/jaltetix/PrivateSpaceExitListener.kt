package jaltetix

import android.app.Activity

/** The onboarding screen as the private-space exit sheet's host: confirming the exit finishes it. */
class PrivateSpaceExitListener(override val activity: Activity) : ExitHost {
    override fun finish() = activity.finish()
}
