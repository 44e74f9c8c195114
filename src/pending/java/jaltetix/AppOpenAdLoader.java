/*
 * Loads an app-open ad for an AdModel's unit id, unless a load is already running or the cache
 * holds an ad for that id. Otherwise it marks loading and passes a default AdManagerAdRequest to
 * AppOpenAd.load, with an OpenAdLoadListener bound to this loader and the model.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoader {
    public static final int REQUEST_CODE = 0;
    public boolean loading;
    public boolean ready;
    public final AppOpenAdCache adCache = new AppOpenAdCache();
    public final void loadAd(final Context context, final AdModel adModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adModel, "adModel");
        final String adUnitId = adModel.adUnitId;
        if (this.loading || this.adCache.getAd(adUnitId, true) != null) {
            this.adCache.getAd(adUnitId, true);
            return;
        }
        // Set before the asynchronous load starts, so calls made while it is pending return early
        // at the check above.
        this.loading = true;
        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        AppOpenAd.load(context, adUnitId,
                request, 1, new OpenAdLoadListener(this, adModel));
    }
}
