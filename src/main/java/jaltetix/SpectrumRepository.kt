/*
 * Fetches a type tag from a campaign-supplied URL and passes it to TypeTagSaver. Fetches run one
 * at a time and only after a configurable gap. tryFetchSpectrum checks the gap, connectivity and
 * reachability before calling fetchSpectrum(request). The string overload stores a search URL and
 * two of its parameters in prefs.
 */
package jaltetix

import com.welrovan.android.model.CustomAnalyticsEvent
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpectrumRepository(
    val prefs: AppPreferences2,
    val spectrumApiService: TypeTagApi,
    dataSource: CampaignRepository,
    coroutineScope: ContextScope
) {
    val dataSource: SpectrumDataSource = dataSource
    val coroutineScope: CoroutineScope = coroutineScope
    /**
     * True only while fetchSpectrum(request) runs past its URL check. During that time an
     * overlapping call returns at once and isGapElapsed reports false.
     */
    var spectrumCalled = false
    val remoteConfig = RemoteConfig
    val flags = NetworkMonitor
    suspend fun fetchSpectrum(request: SpectrumModel) {
        Thread.currentThread().name
        Objects.toString(request)
        val campaignRepository = dataSource
        val spectrumUrl = withContext(Dispatchers.IO) {
            campaignRepository.getSpectrumUrl()
        }

        // An empty URL returns before the flag is set, so nothing is logged or fetched.
        if(spectrumUrl.isEmpty())
            return

        if (spectrumCalled) { return }
        spectrumCalled = true
        try {
        val event = CustomAnalyticsEvent.Event.newEvent("getSpectrum_API_Called")
            .addProperty("strvalue", request.source)
        AnalyticsLogger.logEvent(event)
        withContext(Dispatchers.IO) {
            spectrumApiService.fetchTypeTag(spectrumUrl)
        }.let {
            TypeTagSaver(it, this, request).save()
        }
        } finally {
            // Reset in finally so a failed fetch or save does not block later calls.
            spectrumCalled = false
        }
    }
    /** Keeps the answer's search URL and its hspart/hsimp parameters (the body is SearchUrlSaveCoroutine's). */
    suspend fun fetchSpectrum(baseUrl: String?) = withContext(Dispatchers.IO) {
        // A null URL is stored as an empty string; a missing hspart or hsimp leaves the earlier
        // pref unchanged.
        prefs.putString("yahoo_search_base_url_pref", baseUrl ?: "")
        val uri = android.net.Uri.parse(baseUrl ?: "")
        uri.getQueryParameter("hspart")?.let { prefs.putString("hspart_pref", it) }
        uri.getQueryParameter("hsimp")?.let { prefs.putString("hsimp_pref", it) }
    }

    suspend fun isGapElapsed(force: Boolean): Boolean {
        if (spectrumCalled) return false
        if (force) return true

        val lastCallTime = withContext(Dispatchers.IO) {
            prefs.getLong("KEY_LAST_SPECTRUM_CALL_TIME", 0L)
        }
        val currentTime = System.currentTimeMillis()
        // A configured gap of 0 falls back to 21600000 ms. For example, with lastCallTime at its
        // default of 0, any current time exceeds that gap.
        val interval: Long = if (RemoteConfig.getConfig().getLong("spectrum_calls_gap_time_millis") == 0L) 21600000 else RemoteConfig.getConfig().getLong("spectrum_calls_gap_time_millis")
        val difference = (currentTime - lastCallTime) / 1000
        val requiredGap = interval / 1000

        // Strictly greater, so a gap exactly equal to the interval is not yet elapsed.
        if ((currentTime - lastCallTime) > interval) {
            return true
        }

        return false
    }

    suspend fun tryFetchSpectrum(isRefresh: Boolean, request: SpectrumModel): Boolean {
        if (!isGapElapsed(isRefresh)) return false

        if (!flags.isConnected.get())
            return false
        if (!withContext(Dispatchers.IO) {
            flags.isInternetReachable()
        }) return false

        fetchSpectrum(request)
        return true
    }
}
