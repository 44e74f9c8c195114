/*
 * Starts a banner ad load once the observed view has been laid out. The listener unregisters
 * itself on its first callback. Then, unless the host already has a load in flight, it sizes the
 * ad view from the container, draws the placeholder background and sends a default
 * AdManagerAdRequest. The host's isLoading flag is the state shared with other loaders that keeps
 * two loads from starting together.
 */
package jaltetix;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class AdLayoutListener implements View.OnLayoutChangeListener {
    public final AdBaseDataModel host;
    public final FrameLayout container;
    public final Context context;
    public final AdManagerAdView adView;
    public final boolean refresh;
    public final boolean useLargeSize;


    public AdLayoutListener(AdBaseDataModel host, FrameLayout container, AdManagerAdView adView, boolean refresh, boolean useLargeSize, Context  context) {
        this.host = host;
        this.container = container;
        this.adView = adView;
        this.refresh = refresh;
        this.useLargeSize = useLargeSize;
        this.context = context;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistering first makes each registration fire at most once, even when the load below
        // is skipped.
        view.removeOnLayoutChangeListener(this);

        if (!host.isLoading) {
            host.isLoading = true;

            AdManagerAdView adView = AdLayoutListener.this.adView;
            FrameLayout container = AdLayoutListener.this.container;

            AdSize adSize = AdBannerHelper.computeAdSize(container);
            adView.setAdSizes(adSize);
            AdBannerHelper.setPlaceholderBackground(container, host, refresh, useLargeSize);

            AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
            AdManagerHelper.loadAd(context, adView, request);
        }
    }
}
