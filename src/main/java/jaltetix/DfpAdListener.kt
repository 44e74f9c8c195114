/*
 * Reports the lifecycle of one Google Mobile Ads banner slot. Clicks, opens and load failures go
 * to AdBannerHelper.submitAdRequest together with the slot's source, unit id and event source.
 * Impressions are logged to AnalyticsLogger as a Display_Ad_Impression event. A successful load
 * moves the slot's adView into the container and expands the placeholder row.
 */
package jaltetix

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.welrovan.android.model.CustomAnalyticsEvent

/**
 * The placeholder must be laid out in a RecyclerView, because onAdLoaded casts its layout params
 * to RecyclerView.LayoutParams.
 */
class DfpAdListener(
    private val adSlot: AdBaseDataModel,
    private val adContainer: FrameLayout,
    adContainerplaceHolder: ConstraintLayout
) : AdListener() {

    private val placeHolder: View = adContainerplaceHolder

    override fun onAdClicked() {
        super.onAdClicked()
        // -1 is passed as the code for events that carry no error.
        AdBannerHelper.submitAdRequest(
            "dfp_ad_clicked",
            -1,
            adSlot.adSource,
            adSlot.adUnitId,
            adSlot.eventSource
        )
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)

        // The LoadAdError code is passed so that different failure causes can be told apart.
        AdBannerHelper.submitAdRequest(

            "dfp_ad_failed",
            error.code,
            adSlot.adSource,
            adSlot.adUnitId,
            adSlot.eventSource
        )

    }

    override fun onAdImpression() {
        super.onAdImpression()

        val event = CustomAnalyticsEvent.Event.newEvent("Display_Ad_Impression").addProperty(
            "ad_source", adSlot.adSource
        ).addProperty(
            "ad_unit_id", adSlot.adUnitId
        ).addProperty(
            "apid", 6100
        ).addProperty(
            "eventsrc", adSlot.eventSource
        )

        AnalyticsLogger.logEvent(event)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()

        // The container becomes visible, and the placeholder is switched to wrap height and full
        // width so the row grows to fit the ad.
        adContainer.visibility = View.VISIBLE
        val params = placeHolder.layoutParams
        (params as RecyclerView.LayoutParams).apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        placeHolder.layoutParams = params
        val adView = adSlot.adView
        // A view can have only one parent, and addView throws if it already has one, so the ad is
        // detached from any earlier container first.
        if (adView?.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        // Keeps focus from moving into the ad's child views.
        adView?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        adContainer.background = null

        // Clears earlier content so the container holds only this ad.
        adContainer.removeAllViews()
        adContainer.addView(adView)

    }

    override fun onAdOpened() {
        super.onAdOpened()

        AdBannerHelper.submitAdRequest(
            "dfp_ad_opened",
            -1,
            adSlot.adSource,
            adSlot.adUnitId,
            adSlot.eventSource
        )
    }
}
