package jaltetix

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * Runs the sidebar intro for its activity (written from SidebarIntroActivity): once started, the
 * intro ends by itself after [INTRO_DURATION_MS] unless it is stopped first.
 */
class OnboardingController(private val activity: Activity) {
    var listener: SidebarCallback? = null
    private val handler = Handler(Looper.getMainLooper())
    private val end = Runnable { if (!activity.isFinishing) listener?.endOnboarding() }

    fun start() {
        handler.postDelayed(end, INTRO_DURATION_MS)
    }

    fun stop() {
        handler.removeCallbacks(end)
    }

    companion object {
        const val INTRO_DURATION_MS = 8000L
    }
}
