package jaltetix

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

/** One ad slot: its source, size and unit, and the view that loads it. */
class AdConfig(val adSource: String, adSize: AdSize, val adUnitId: String) {
    val adSizes: Array<AdSize> = arrayOf(adSize)
    var adView: AdManagerAdView? = null
}
