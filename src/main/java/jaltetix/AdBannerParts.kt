package jaltetix

import android.graphics.Rect
import android.os.SystemClock
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The ad-banner pieces that AdBannerHelper and the ad bindings name and the first commit lacks,
// written from their callers. The ads SDK itself is the stand-in in stubs/com/google/android/gms/ads.

/** The banner binding's deferred load: once the slot's view exists, its ad is (re)loaded. */
class AdBindTask(
    private val model: AdBaseDataModel,
    private val adContainer: FrameLayout,
    private val itemView: ConstraintLayout,
    private val dark: Boolean,
    private val rounded: Boolean,
) : Runnable {
    override fun run() = AdBannerHelper.refreshAd(model, adContainer, itemView.context, dark, rounded)
}

/** prepareAd's deferred load of the slot's ad view. */
class AdRefreshTask(
    private val adContainer: FrameLayout,
    private val model: AdBaseDataModel,
    private val needContainer: Boolean,
    private val isRTL: Boolean,
) : Runnable {
    override fun run() = AdBannerHelper.refreshAd(model, adContainer, adContainer.context, needContainer, isRTL)
}

/** A slot's own load: a filled ad goes into the container; with no ad the container is emptied and hidden. */
class AdLoadCallback(
    private val adContainer: FrameLayout,
    private val adView: AdManagerAdView,
    private val model: AdBaseDataModel,
) : AdListener() {
    override fun onAdLoaded() {
        model.counterRetry = 0
        AdBannerHelper.attachAdView(adContainer, adView)
        ViewClickHelper.show(adContainer)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        adContainer.setBackground(null)
        adContainer.removeAllViews()
        ViewClickHelper.hide(adContainer)
    }
}

/** A load made ahead of its slot: a filled ad waits in [AdManagerCache]; an unfilled view is destroyed. */
class AdPreloadCallback(private val adUnitId: String, private val adView: AdManagerAdView) : AdListener() {
    override fun onAdLoaded() = AdManagerCache.instance.put(adUnitId, adView)

    override fun onAdFailedToLoad(error: LoadAdError) = adView.destroy()
}

/** A paid impression's revenue, handed to each analytics backend ([CacheBackend.submit]). */
class AdRevenueReport(
    private val adUnitId: String?,
    private val currencyCode: String?,
    private val revenue: Double,
    private val precisionType: Int,
    private val adSource: String?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CacheRegistry.instance.caches.forEach { it.submit(adUnitId.orEmpty(), currencyCode.orEmpty(), revenue, precisionType) }
    }
}

/** Renders a feed ad slot as the wallpaper lists do (AdHelper.layoutAdContainer): its margins, then its ad view. */
object AdViewRenderer {
    @JvmStatic
    fun render(adContainer: FrameLayout, model: AdBaseDataModel, margins: Any?, isSmall: Boolean, isLight: Boolean, isRTL: Boolean) =
        AdBannerHelper.applyAdContainerMargins(adContainer, margins as? Rect ?: Rect(), model, isSmall, isLight, isRTL)
}

/**
 * Preloaded ad views by ad unit, each with the time it was loaded; one expires after the expiry of
 * its [FourHourInterval] and is then destroyed.
 */
class AdManagerCache : BaseAdCache() {
    private val interval = FourHourInterval()
    private val ads = LinkedHashMap<String, Pair<AdManagerAdView, Long>>()

    override fun getExpiryTimeoutMillis() = interval.getExpiryTimeoutMillis()

    private fun expired(entry: Pair<AdManagerAdView, Long>) = SystemClock.elapsedRealtime() - entry.second >= getExpiryTimeoutMillis()

    @Synchronized
    fun put(adUnitId: String, adView: AdManagerAdView) {
        ads.put(adUnitId, adView to SystemClock.elapsedRealtime())?.first?.takeIf { it !== adView }?.destroy()
    }

    /** The unit's unexpired ad view, or null; with [remove] it leaves the cache. */
    @Synchronized
    fun getAdView(adUnitId: String, remove: Boolean): AdManagerAdView? {
        val entry = ads[adUnitId]?.takeUnless { expired(it) } ?: return null
        if (remove) ads.remove(adUnitId)
        return entry.first
    }

    /**
     * Drops the unit's ad when it has expired, or always with [force]; true when the unit then has
     * no ad waiting, so a new one is to be loaded. [owner] is the caller's tag (null from every caller).
     */
    @Synchronized
    fun evictAdUnit(adUnitId: String, force: Boolean, owner: Any?): Boolean {
        val entry = ads[adUnitId] ?: return true
        if (!force && !expired(entry)) return false
        ads.remove(adUnitId)
        entry.first.destroy()
        return true
    }

    /** Destroys the expired ads of [adUnitId], or of every unit when it is null. */
    @Synchronized
    fun destroyAdsIfExpired(adUnitId: String?) {
        ads.keys.filter { adUnitId == null || it == adUnitId }.forEach { if (expired(ads.getValue(it))) evictAdUnit(it, true, null) }
    }

    companion object {
        @JvmField val instance = AdManagerCache()

        /** The call form with defaults ([mask] bit 1: [adUnitId] left at null, all units). */
        @JvmStatic
        suspend fun destroyAdsIfExpired(cache: AdManagerCache, adUnitId: String?, mask: Int) =
            cache.destroyAdsIfExpired(if (mask and 1 != 0) null else adUnitId)
    }
}
