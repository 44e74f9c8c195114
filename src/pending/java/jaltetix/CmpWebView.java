/*
 * WebView that loads a consent layer page with a timeout on each attempt and reports an error once
 * the attempts run out. initialize cancels any pending timeout, registers a bridge object under
 * the JavaScript name Android, and starts loadWithRetry with three attempts. Each attempt loads
 * the URL and posts a RetryTimeout on the main-thread handler. That callback is kept in
 * pendingTimeout so that a new attempt, onDestroy or the static cancel helper can remove it.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import com.android.launcher3.R;
import net.consentmanager.sdk.common.callbacks.CmpLayerAppEventListenerInterface;
import net.consentmanager.sdk.consentlayer.model.CmpConfig;

public final class CmpWebView extends WebView {
    /**
     * Holds the most recent timeout callback; it is replaced on every attempt and, when cancelled,
     * is only removed from the handler, never reset to null.
     */
    public RetryTimeout pendingTimeout;
    /**
     * Bound to the main looper, so timeouts run on the UI thread.
     */
    public final Handler handler;
    public final ConsentRepositoryHelper cmpHelper;
    public boolean serviceEnabled;

    public static final int DEFAULT_RETRY = 0;
    /**
     * Script that defines cmpToSDK_sendStatus and cmpToSDK_showConsentLayer on the page window,
     * forwarding consent data and open requests to the Android bridge registered in initialize.
     */
    public final String cmpScript;

    /**
     * Removes the pending timeout from the handler if there is one; pendingTimeout itself is left
     * unchanged.
     */
    public static final void _access$cancelTimeout(CmpWebView cmpWebView) {
        RetryTimeout timeout = cmpWebView.pendingTimeout;
        if (timeout != null) {
            cmpWebView.handler.removeCallbacks(timeout);
        }
    }

    /**
     * Posts the action, wrapped in an ActionRunnable, to the main looper through a fresh Handler
     * rather than the shared field.
     */
    public static final void _access$postOnMainThread(CmpWebView cmpWebView, Action action) {
        cmpWebView.getClass();
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(action, 6));
    }

    /**
     * The first argument is the number of attempts left, and the second is forwarded unchanged to
     * RetryTimeout. With zero or fewer attempts it reports a timeout error through
     * ConsentRepositoryHelper and logs at error level 6 when Log3 allows it. Otherwise it cancels
     * the previous timeout before loading, so only the newest timeout stays posted, then arms a
     * new one.
     */
    public final void loadWithRetry(int i, int i2, final String str) {
        if (i <= 0) {
            String str2 = StringHelpers.concat("All retry attempts failed for URL: ", str);
            if (Log3.logLevel <= 6) {
                Checks.checkNotNull(str2);
                Log.e("CMP", str2);
            }
            ConsentRepositoryHelper consentRepositoryHelper = this.cmpHelper;
            CmpErrorCompanion companion = CmpErrorCompanion.Companion;
            consentRepositoryHelper.getClass();
            ConsentRepositoryHelper.reportError(companion, "Timeout Error. The layer has problems to open View. Please try again later");
            if (Log3.logLevel <= 6) {
                Log.e("CMP", "The CMP Layer has problems to open View: Please try again later");
                return;
            }
            return;
        }
        evaluateJavascript("", null);
        if (this.pendingTimeout != null) {
            RetryTimeout timeout = this.pendingTimeout;
            if (timeout != null) {
                this.handler.removeCallbacks(timeout);
            }
        }
        loadUrl(str);
        // The new timeout receives this view plus the attempt count and the second argument;
        // initialize, for example, passes 3 and 200.
        this.pendingTimeout = new RetryTimeout(this, i2, i, str);
        String str3 = StringHelpers.concat("Setting timeout for URL: ", str);
        if (Log3.logLevel <= 3) {
            Checks.checkNotNull(str3);
        }
        RetryTimeout timeout2 = this.pendingTimeout;
        Checks.checkNotNull(timeout2);
        // The delay comes from CmpConfig on every attempt; the second argument plays no part in it
        // here.
        this.handler.postDelayed(timeout2, CmpConfig.INSTANCE.getTimeout());
    }

    public CmpWebView(Context context) {
        super(context);
        this.cmpScript = "javascript: (function() {\n    window.cmpToSDK_sendStatus = function(consent, jsonObject) {\n        jsonObject.cmpString = consent;\n        Android.onConsentReceived(consent, JSON.stringify(jsonObject));\n    };\n    window.cmpToSDK_showConsentLayer = function() {\n        Android.onOpen();\n    };\n})();";
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        CmpWebViewClient webViewClient = new CmpWebViewClient(this, applicationContext);
        this.handler = new Handler(Looper.getMainLooper());
        this.serviceEnabled = true;
        setId(R.id.cmp_web_view_id);
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        this.cmpHelper = new ConsentRepositoryHelper(applicationContext2);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // Mode 2 is WebSettings.LOAD_NO_CACHE, and layer type 2 below is View.LAYER_TYPE_HARDWARE.
        settings.setCacheMode(2);
        settings.setLoadsImagesAutomatically(true);
        setLayerType(2, null);
        setWebViewClient(webViewClient);
        setWebChromeClient(new WebChromeClientImpl(this));
        clearCache(true);
        clearHistory();
        clearFormData();
        setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // Color.parseColor throws IllegalArgumentException if the configured color string cannot
        // be parsed.
        setBackgroundColor(Color.parseColor(CmpConfig.INSTANCE.getDialogBgColor()));
    }

    public final void initialize(CmpLayerAppEventListenerInterface cmpLayerAppEventListener, String url, ConsentUseCase useCase) {
        Intrinsics.checkNotNullParameter(cmpLayerAppEventListener, "cmpLayerAppEventListener");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        // Cancels a timeout left from an earlier initialize before starting a fresh set of
        // attempts.
        if (this.pendingTimeout != null) {
            RetryTimeout timeout = this.pendingTimeout;
            if (timeout != null) {
                this.handler.removeCallbacks(timeout);
            }
        }
        addJavascriptInterface(new ConsentWebCallback(this, useCase, cmpLayerAppEventListener), "Android");
        loadWithRetry(3, 200, url);
    }

    /**
     * Removes the view from its parent before destroy and cancels the timeout so it cannot fire on
     * a destroyed view. It then blanks the page and clears cache, history and form data before
     * releasing the WebView.
     */
    public final void onDestroy() {
        ViewParent parent = getParent();
        ViewGroup viewGroup = null;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            viewGroup.removeView(this);
        }
        setWebChromeClient(null);
        RetryTimeout timeout = this.pendingTimeout;
        if (timeout != null) {
            this.handler.removeCallbacks(timeout);
        }
        stopLoading();
        loadUrl("about:blank");
        clearCache(true);
        clearHistory();
        clearFormData();
        removeAllViews();
        destroy();
    }

    public final void setServiceEnabled(boolean z) {
        this.serviceEnabled = z;
    }
}
