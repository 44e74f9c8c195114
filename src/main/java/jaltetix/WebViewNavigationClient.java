/*
 * Feeds WebView callbacks into a WebViewModel. Page start and finish move its loadState to STARTED
 * or FINISHED, and finishing a page records currentUrl. The resource and HTTP error callbacks
 * compare against that URL, so they set ERROR only for failures of the main page.
 * shouldOverrideUrlLoading sends non-web schemes to other apps through intents and lets ordinary
 * URLs load in the WebView.
 */
package jaltetix;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

public final class WebViewNavigationClient extends WebViewClient {
    /**
     * Declared as WebViewEvents, but every callback casts it to WebViewModel; the constructor's
     * parameter type keeps those casts from failing.
     */
    public final WebViewEvents viewModel;

    public WebViewNavigationClient(WebViewModel webViewModel) {
        this.viewModel = webViewModel;
    }

    @Override // android.webkit.WebViewClient
    public final void onLoadResource(WebView webView, String str) {
        super.onLoadResource(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        WebViewModel webViewModel = (WebViewModel) this.viewModel;
        // Recorded before FINISHED is set. The error callbacks compare failing request URLs
        // against this value, so it must hold the last finished page.
        webViewModel.currentUrl = str;
        webViewModel.loadState.setValue(LoadState2.FINISHED);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        WebViewModel webViewModel = (WebViewModel) this.viewModel;
        webViewModel.loadState.setValue(LoadState2.STARTED);
        // Launched in the view model's scope, so the LoadUrlCoroutine is cancelled when the view
        // model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(webViewModel), null, null, new LoadUrlCoroutine(str, webViewModel, null), 3);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (webResourceError != null) {
            webResourceError.getErrorCode();
            webResourceError.getDescription().toString();
            WebViewModel webViewModel = (WebViewModel) this.viewModel;
            if (NullChecks.areEqual(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null), webViewModel.currentUrl)) {
                webViewModel.loadState.setValue(LoadState2.ERROR);
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        if (webResourceResponse != null) {
            webResourceResponse.getStatusCode();
            webResourceResponse.getReasonPhrase();
            WebViewModel webViewModel = (WebViewModel) this.viewModel;
            // Same rule as for network errors: an HTTP error status changes the state only when it
            // belongs to the page URL recorded in onPageFinished.
            if (NullChecks.areEqual(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null), webViewModel.currentUrl)) {
                webViewModel.loadState.setValue(LoadState2.ERROR);
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        WebViewModel webViewModel = (WebViewModel) this.viewModel;
        webViewModel.getClass();
        Objects.toString(sslError);
        // Unlike the other error callbacks, this sets ERROR for every SSL error without checking
        // which URL raised it.
        webViewModel.loadState.setValue(LoadState2.ERROR);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        Context context;
        WebViewModel webViewModel = (WebViewModel) this.viewModel;
        webViewModel.getClass();
        // A null request or URL yields the text "null", which matches no prefix below, so such
        // requests fall through to false.
        String strValueOf = String.valueOf((webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) ? null : url.toString());
        try {
            Application application = webViewModel.application;
            if (StringUtils.startsWith(strValueOf, "intent://", false)) {
                // Parsed as an intent URI; a malformed one throws and lands in the catch below.
                Intent intentParseUri = Intent.parseUri(strValueOf, 1);
                // Adding BROWSABLE and clearing the component and selector makes the intent
                // resolve only by its action, data and categories, among activities that accept
                // browsable links.
                intentParseUri.addCategory("android.intent.category.BROWSABLE");
                intentParseUri.setComponent(null);
                intentParseUri.setSelector(null);
                if (intentParseUri.resolveActivity(application.getPackageManager()) != null) {
                    // Needed because the activity is started from the Application context, which
                    // has no task of its own.
                    intentParseUri.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    application.startActivity(intentParseUri);
                } else {
                    // When no app can take the intent, the page-supplied browser_fallback_url
                    // extra is loaded in this same WebView if present; without it nothing opens.
                    String stringExtra = intentParseUri.getStringExtra("browser_fallback_url");
                    if (stringExtra != null && webView != null) {
                        webView.loadUrl(stringExtra);
                    }
                }
                // Returns true even when nothing was launched, so the raw intent URL is never
                // loaded as a page.
                return true;
            }
            // Store links skip the scheme checks below and go to the shared ACTION_VIEW launch at
            // the end of the try.
            if (!StringUtils.startsWith(strValueOf, "market://", false) && !StringUtils.startsWith(strValueOf, "https://play.google.com", false)) {
                if (StringUtils.startsWith(strValueOf, "mailto:", false)) {
                    // The mailto, tel, sms and geo branches start from the WebView's context
                    // rather than the Application, so no NEW_TASK flag is added; with no WebView
                    // they launch nothing but still report the URL as handled.
                    if (webView != null && (context = webView.getContext()) != null) {
                        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse(strValueOf));
                        context.startActivity(intent);
                    }
                    return true;
                }
                if (StringUtils.startsWith(strValueOf, "tel:", false)) {
                    if (webView != null && (context = webView.getContext()) != null) {
                        Intent intent2 = new Intent("android.intent.action.DIAL", Uri.parse(strValueOf));
                        context.startActivity(intent2);
                    }
                    return true;
                }
                if (StringUtils.startsWith(strValueOf, "sms:", false)) {
                    if (webView != null && (context = webView.getContext()) != null) {
                        Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(strValueOf));
                        context.startActivity(intent3);
                    }
                    return true;
                }
                if (StringUtils.startsWith(strValueOf, "geo:", false)) {
                    if (webView != null && (context = webView.getContext()) != null) {
                        Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(strValueOf));
                        context.startActivity(intent4);
                    }
                    return true;
                }
                if (StringUtils.startsWith(strValueOf, "file://", false)) {
                    // Limited to this app's own package and typed as application/pdf for every
                    // file URL, whatever its extension; NO_HISTORY keeps the opened activity out
                    // of the back stack.
                    Intent intent5 = new Intent("android.intent.action.VIEW");
                    intent5.setPackage(application.getPackageName());
                    intent5.setDataAndType(Uri.parse(strValueOf), "application/pdf");
                    intent5.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    if (webView != null && (context = webView.getContext()) != null) {
                        context.startActivity(intent5);
                    }
                    return true;
                }
                // Any other scheme, such as http or https, is left to the WebView.
                return false;
            }
            if (webView != null && (context = webView.getContext()) != null) {
                Intent intent6 = new Intent("android.intent.action.VIEW", Uri.parse(strValueOf));
                context.startActivity(intent6);
            }
            return true;
        } catch (Exception unused) {
            // Any failure, such as an unparseable intent URI or a missing activity, shows the view
            // model's errorMessage as a short toast and returns false, so the WebView tries the
            // URL itself.
            Toast.makeText(webView != null ? webView.getContext() : null, webViewModel.errorMessage.getValue(), Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
