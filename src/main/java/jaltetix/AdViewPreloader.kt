package jaltetix

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/** Loads an Ad Manager banner per ad unit ahead of its screen; a filled one is kept in [AdsPreloadManager]. */
object AdViewPreloader {
    @JvmStatic
    fun preLoadAdViews(adUnits: Map<String, Array<AdSize>>, context: Context, eventSource: String) {
        adUnits.forEach { (unitId, sizes) ->
            val view = AdManagerAdView(context.applicationContext)
            view.adUnitId = unitId
            view.setAdSizes(*sizes)
            view.adListener = object : AdListener() {
                override fun onAdLoaded() = AdsPreloadManager.instance.put(unitId, view)
            }
            view.loadAd(AdManagerAdRequest.Builder().addCustomTargeting("eventsrc", eventSource).build())
        }
    }
}
