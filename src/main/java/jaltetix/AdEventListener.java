/*
 * Reports each lifecycle event of an Ad Manager banner to analytics and then forwards it to an
 * optional delegate listener. Clicks, opens and load failures go through
 * AdBannerHelper.submitAdRequest with the AdModel's source, ad unit id and event source.
 * Impressions build and track a Display_Ad_Impression event instead. The listener also maintains
 * the shared AdManagerHelper.cache map: an impression stores the view, and a failure removes an
 * entry. Every callback calls super first and the delegate last, so the delegate runs only after
 * reporting and cache updates are done.
 */
package jaltetix;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.welrovan.android.model.CustomAnalyticsEvent;

import java.util.LinkedHashMap;

public final class AdEventListener extends AdListener {
    /**
     * Supplies the source, unit id and event source sent with every reported event.
     */
    public final AdModel info;
    /**
     * May be null; every callback checks it before forwarding.
     */
    public final AdListener delegate;
    public final BaseAdView adView;

    public AdEventListener(AdModel adModel, AdListener adListener, AdManagerAdView adManagerAdView) {
        this.info = adModel;
        this.delegate = adListener;
        this.adView = adManagerAdView;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        super.onAdClicked();
        LinkedHashMap linkedHashMap = AdManagerHelper.cache;
        AdModel adModel = this.info;
        // A click has no error code, so -1 fills the slot where onAdFailedToLoad passes
        // LoadAdError.getCode().
        AdBannerHelper.submitAdRequest("dfp_ad_clicked", -1, adModel.adSource, adModel.adUnitId, adModel.eventSource);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        super.onAdFailedToLoad(loadAdError);
        LinkedHashMap linkedHashMap = AdManagerHelper.cache;
        loadAdError.getCode();
        loadAdError.getMessage();
        AdModel adModel = this.info;
        String adUnitID = adModel.adUnitId;
        // The SDK error code goes in the same slot where clicks and opens pass -1.
        AdBannerHelper.submitAdRequest("dfp_ad_failed", loadAdError.getCode(), adModel.adSource, adUnitID, adModel.eventSource);
        // Removal is keyed by the view's ad unit id, but onAdImpression stores under
        // info.adUnitId. The entry is dropped only when these two ids are equal.
        AdManagerHelper.cache.remove(this.adView.getAdUnitId());
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdFailedToLoad(loadAdError);
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        super.onAdImpression();
        LinkedHashMap linkedHashMap = AdManagerHelper.cache;
        AdModel adModel = this.info;
        String adUnitId = adModel.adUnitId;
        BaseAdView adView = this.adView;
        // The view is cached only once an impression is recorded, not when it loads, and it
        // replaces any earlier view under the same id.
        AdManagerHelper.cache.put(adUnitId, adView);
        CustomAnalyticsEvent addProperty = CustomAnalyticsEvent.Event.newEvent("Display_Ad_Impression").addProperty("ad_source", adModel.adSource).addProperty("ad_unit_id", adModel.adUnitId).addProperty("apid", 6100).addProperty("eventsrc", adModel.eventSource);
        // Throws if the builder chain returned null, before anything is tracked.
        Intrinsics.checkNotNullExpressionValue(addProperty, "addProperty(...)");
        AnalyticsLogger.track(addProperty);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        LinkedHashMap linkedHashMap = AdManagerHelper.cache;
        BaseAdView baseAdView = this.adView;
        // FOCUS_BLOCK_DESCENDANTS means views inside the loaded ad never receive focus.
        baseAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        super.onAdOpened();
        LinkedHashMap linkedHashMap = AdManagerHelper.cache;
        AdModel adModel = this.info;
        // Uses the same -1 error-code convention as onAdClicked.
        AdBannerHelper.submitAdRequest("dfp_ad_opened", -1, adModel.adSource, adModel.adUnitId, adModel.eventSource);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }
}
