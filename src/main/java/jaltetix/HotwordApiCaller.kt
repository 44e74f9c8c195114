/*
 * Requests the hot-word configuration for a mobile unit by wrapping HotwordsConfigLoader's
 * callback-based request in a suspending call, and returns the outcome as a Result. On a call that
 * finds the loader not initialized, it first starts a background context load on the settings
 * repository's loader scope. getPopularWords casts that same result to a list of popular words,
 * and clearCache drops the entry cached for a placement.
 */
package jaltetix

import com.welrovan.android.model.CustomAnalyticsEvent
import com.welrovan.android.model.PopularWord
import com.welrovan.android.model.Result
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class HotwordApiCaller {
    suspend fun callHotwordApi(
        mobileUnitId: String,
        adid: Int
    ): Result<*> {
        // The flag is set even when no context was available, so later calls skip this block
        // whether or not the load started.
        if (!HotwordsConfigLoader.initialized.get()) {
            val sdk = SettingsRepository.instance()
            val context = sdk.contextRef?.get()
            if (context != null) {
                sdk.loaderScope.launch { contextRefLoad(context, sdk) }
            }
            HotwordsConfigLoader.initialized.set(true)
        }
        try {
            // Suspends until HotwordsCallback resumes the continuation; the loader's request is
            // started inside the block.
            val awaitRequest = suspendCancellableCoroutine {
                HotwordsConfigLoader.launchConfigRequest(
                    adid, mobileUnitId,
                    HotwordsCallback(it)
                )
            }
            return Result.success(awaitRequest)
        } catch (ex: Exception) {
            // A cancellation becomes an error result and is not logged; any other exception is
            // logged with its message and the unit id.
            return if (ex is CancellationException) {
                Result.error("user_cancelled_job")
            } else {
                AnalyticsLogger.log(
                    CustomAnalyticsEvent.Event.newEvent("hotword_api_fail")
                        .addProperty("strvalue", ex.message)
                        .addProperty("mobile_unit_id", mobileUnitId)
                )
                // A null message becomes the text "null" here.
                Result.error(ex.message.toString())
            }
        }
    }

    /** The search screen's hot words of a placement: [callHotwordApi] with the placement and the count. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPopularWords(placementId: String, count: Int) = callHotwordApi(placementId, count) as Result<List<PopularWord>>

    /** Drops the hot words kept for [placementId] (true when some were kept). */
    fun clearCache(placementId: String): Result<Boolean> = Result.success(
        HotwordsConfigLoader.configCache?.let { it.parse(placementId, false).also { _ -> it.put(placementId, null) } } != null)
}
