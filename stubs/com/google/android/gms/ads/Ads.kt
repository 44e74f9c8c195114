// Stand-in for com.google.android.gms:play-services-ads (Google Mobile Ads), which no registry here
// serves: the ad classes the app calls. Every ad request answers "no ad": the listener gets
// onAdFailedToLoad with ERROR_CODE_NO_FILL on the main thread, and no ad is ever shown.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LARGE_BANNER = AdSize(320, 100)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)

        /** An anchored adaptive banner [width] dp wide: as tall as a banner of that width, 50 to 90 dp. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: android.content.Context, width: Int) =
            AdSize(width, (width * 50 / 320).coerceIn(50, 90))
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    companion object {
        const val ERROR_CODE_NO_FILL = 3

        /** The error every request of this stand-in answers. */
        @JvmStatic fun noFill() = LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")
    }
}

open class AdRequest

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdClicked() {}
    open fun onAdImpression() {}
    open fun onAdOpened() {}
    open fun onAdClosed() {}
}

class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)

fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdShowedFullScreenContent() {}
    open fun onAdImpression() {}
    open fun onAdClicked() {}
}
