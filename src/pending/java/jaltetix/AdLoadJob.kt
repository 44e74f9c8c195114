/*
 * Requests a new ad for one ad unit while holding a shared mutex, so loads run one at a time;
 * loadNewAd runs only when evictAdUnit returns true, and finally releases the lock even when
 * loading throws.
 */
package jaltetix

import android.app.Application
import com.google.android.gms.ads.AdSize

// Loads ads for one ad unit while holding the ad-load lock
private suspend fun loadAdAsync(
    entry: Map.Entry<String, Array<AdSize>>,
    appContext: Application,
    placement: String,
) {
    val adUnitId = entry.key
    val adLoadMutex = AdBannerHelper.adLoadState
    adLoadMutex.lock()
    try {
        if (AdManagerCache.instance.evictAdUnit(adUnitId, false, null)) {
            AdBannerHelper.loadNewAd(appContext, adUnitId, entry.value, placement)
        }
    } finally {
        adLoadMutex.unlock(null)
    }
}
