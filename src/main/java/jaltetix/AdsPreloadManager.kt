package jaltetix

import com.google.android.gms.ads.BaseAdView

/** Ad views loaded ahead of their screens, keyed by "unitId" or "unitId:slot"; destroyed when cleared. */
class AdsPreloadManager private constructor() {
    private val ads = LinkedHashMap<String, BaseAdView>()

    @Synchronized fun put(key: String, ad: BaseAdView) { ads.put(key, ad)?.destroy() }

    @Synchronized fun clearAd(key: String) { ads.remove(key)?.destroy() }

    @Synchronized fun clearPreloadedAds() = ads.keys.toList().forEach(::clearAd)

    fun clearPreloadedAds(unitIds: List<String>) = unitIds.forEach { id -> collectAdKeys(id, true, ArrayList()).forEach(::clearAd) }

    /** Adds to [into] the keys of the ads preloaded for [unitId] (with [withSlots], also its "unitId:slot" keys). */
    @Synchronized fun collectAdKeys(unitId: String, withSlots: Boolean, into: MutableList<String>): MutableList<String> {
        ads.keys.filterTo(into) { it == unitId || (withSlots && it.startsWith("$unitId:")) }
        return into
    }

    companion object {
        @JvmStatic val instance = AdsPreloadManager()
    }
}
