package jaltetix

import com.welrovan.android.model.CustomAnalyticsEvent
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SpectrumRepository(
    val prefs: AppPreferences2,
    val spectrumApiService: TypeTagApi,
    dataSource: CampaignRepository,
    coroutineScope: ContextScope
) {
    val dataSource: SpectrumDataSource = dataSource
    val coroutineScope: CoroutineScope = coroutineScope
    var spectrumCalled = false
    val remoteConfig = RemoteConfig
    val flags = NetworkStateMonitor
    suspend fun fetchSpectrum(request: SpectrumModel) {
        Thread.currentThread().name
        Objects.toString(request)
        val campaignRepository = dataSource as CampaignRepository
        val spectrumUrl = withContext(CoroutineDispatchers.dispatcherMain) {
            campaignRepository.getSpectrumUrl()
        }

        // With no URL there is nothing to fetch, and the in-flight flag is left as it was.
        if(spectrumUrl.isEmpty())
            return

        // A fetch started while another is in flight returns here. The flag is cleared once
        // getSpectrum returns.
        if (spectrumCalled) { return }
        spectrumCalled = true
        val event = CustomAnalyticsEvent.Event.newEvent("getSpectrum_API_Called")
            .addProperty("strvalue", request.value)
        AnalyticsLogger.logEvent(event)
        withContext(CoroutineDispatchers.dispatcherMain) {
            spectrumApiService.getSpectrum(spectrumUrl, request)
        }
        spectrumCalled = false
    }
    suspend fun isGapElapsed(force: Boolean): Boolean {
        // An in-flight fetch refuses even a forced refresh.
        if (spectrumCalled) return false
        if (force) return true

        val lastCallTime = withContext(CoroutineDispatchers.dispatcherMain) {
            prefs.getLastSpectrumCallTime()
        }
        val currentTime = System.currentTimeMillis()
        // A remote value of 0 falls back to 21600000 ms, which is 6 hours.
        val interval: Long = if (remoteConfig.getConfig().getLong("spectrum_calls_gap_time_millis") == 0L) 21600000 else RemoteConfig.getConfig().getLong("spectrum_calls_gap_time_millis")
        val difference = (currentTime - lastCallTime) / 1000
        val requiredGap = interval / 1000

        // The comparison is strictly greater, so with the default a call exactly 21600000 ms after
        // the last one is still refused.
        if ((currentTime - lastCallTime) > interval) {
            return true
        }

        return false
    }

    suspend fun tryFetchSpectrum(isRefresh: Boolean, request: SpectrumModel): Boolean {
        // The gap is checked before network state, so the reachability probe only runs when a
        // fetch is due.
        if (!isGapElapsed(isRefresh)) return false

        if (!flags.isNetworkAvailable.get())
            return false
        if (!withContext(CoroutineDispatchers.dispatcherMain) {
            flags.isInternetReachable()
        }) return false

        fetchSpectrum(request)
        return true
    }
}
