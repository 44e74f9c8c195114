/*
 * Static helpers around an Ad Manager banner view: one loads a request after resuming WebView
 * timers, one decides from the ad unit id whether a unit is enabled, and one wraps a paid-event
 * listener together with ad data.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.LinkedHashMap;

public abstract class AdManagerHelper {
    public static final LinkedHashMap cache = new LinkedHashMap();

    public static final void loadAd(final Context context, final AdManagerAdView adView, final AdManagerAdRequest request) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adView, "adView");
        try {
            // Creating a WebView and calling resumeTimers resumes the process-wide WebView timers,
            // so web ad content is not left paused; any exception, such as a WebView that cannot
            // be created, is printed, and the ad load still goes ahead.
            WebView webView = new WebView(context);
            webView.resumeTimers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        adView.loadAd(request);
    }

    public static final boolean isAdUnitEnabled(String adUnitId, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        // An empty id always disables the unit; any other id returns the caller's default
        // unchanged, e.g. ("abc", true) gives true.
        if (adUnitId.length() == 0) {
            return false;
        }
        return defaultValue;
    }

    public static void setPaidEventListener(AdManagerAdView adView, AdModel adData, OnPaidEventListener listener) {
        // The caller's listener is not set on the view directly; it is wrapped in a
        // DispatchCallback of kind 18 together with the ad data.
        adView.setOnPaidEventListener(new DispatchCallback(18, adData, listener));
    }
}
