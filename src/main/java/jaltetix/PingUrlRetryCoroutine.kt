/*
 * Fires a tracking pixel request for an event, making at most two attempts and returning whether
 * one succeeded. Each attempt suspends until PingCallback or an early check resumes the
 * continuation.
 */
package jaltetix

import android.webkit.URLUtil
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import okhttp3.Request

suspend fun pingUrlRetryCoroutine(trackingRepository: TrackingRepository, eventData: TrackingEvent): Boolean {
    var attempt = 1
    var success = false
    // Each further attempt waits one second longer than the one before.
    while (attempt <= 2) {
        // Attempt 1 waits 0 ms and attempt 2 waits 1000 ms.
        delay((attempt - 1) * 1000L)
        val baseUrl = eventData.pixel ?: ""
        val urlWithParams = if (eventData.pixel != null) "${baseUrl}&eventID=${eventData.id}" else ""

        success = suspendCoroutine { continuation ->
            val analyticsManager = AnalyticsManager.instance
            // Reports success without any network call.
            if (analyticsManager?.fetchStarted == true || AnalyticsManager.isFirebaseTestLab()) {
                continuation.resume(true)
            } else {
                if (URLUtil.isValidUrl(urlWithParams)) {
                    val request = Request.Builder().url(urlWithParams).build()
                    val call = NetworkClient.client.newCall(request)
                    call.enqueue(PingCallback(continuation))
                } else {
                    continuation.resume(false)
                }
            }
        }
        // Returns on the first success; after two failures, false is returned.
        if (success) {
            return success
        }
        attempt++
    }
    return success
}
