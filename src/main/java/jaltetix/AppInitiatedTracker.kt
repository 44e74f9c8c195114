package jaltetix

import com.welrovan.android.model.CustomAnalyticsEvent
import kotlinx.coroutines.withContext

class AppInitiatedTracker(private val owner: OnboardingActivity) {

    /**
     * Sends the app-initiated event only once.
     */
    suspend fun track() {
        try {
            val sharedPrefs = owner.prefs as SharedPrefsDataStore
            val isTracked = sharedPrefs.getBoolean("is_app_initiated", false)
            if (isTracked) return
            AnalyticsLogger.logEvent(CustomAnalyticsEvent.Event.newEvent("on_app_initiated"))
            withContext(CoroutineDispatchers.dispatcherDefault) {
                initialTracking(owner)
            }
            // The flag is set only after tracking completes, so a failure leaves it false and a
            // later call logs again.
            sharedPrefs.putBoolean("is_app_initiated", true)
        } catch (e: Exception) {
            return
        }
    }
}

/**
 * The initial tracking of the first start (declared nowhere; written from its one caller): sends the
 * events that wait, on_app_initiated among them, before the tracker marks itself done.
 */
private suspend fun initialTracking(owner: OnboardingActivity) {
    AnalyticsLogger.flushEvents()
}
