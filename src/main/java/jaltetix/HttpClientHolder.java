/*
 * Holds one OkHttpClient, built when the class loads, that follows redirects, retries failed
 * connections and adds network headers through an interceptor. fetch uses that client to run
 * asynchronous GET requests and reports each outcome to a ValueCallback.
 */
package jaltetix;

import android.text.TextUtils;

import ch.android.launcher.LawnchairApp;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class HttpClientHolder {
    public static final OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.followRedirects(true);
        builder.retryOnConnectionFailure(true);
        // HomeTool.Companion.getClass(); (the Kotlin companion exists nowhere)
        HomeTool domain = ApiConfigFactory.get("radarhome");
        NetworkStatusProvider statusProvider = new ContextNetworkStatusProvider(LawnchairApp.getInstance());
        if (statusProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkStatusProvider");
            throw null;
        }
        // The interceptor receives a version string, the "radarhome" config and the network status
        // provider; every call made through client passes through it.
        builder.addInterceptor(new NetworkHeadersInterceptor("3.6.0", domain, statusProvider, "YOUR_APP_KEY"));
        client = builder.build();
    }

    public static void fetch(String url, ValueCallback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        // An empty url goes to onError without any request being made; a null url fails
        // checkNotNullParameter before this check.
        if (TextUtils.isEmpty(url))
            callback.onError(new Throwable("empty url"));
        else {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            Request request = requestBuilder.build();
            // enqueue runs the request on OkHttp's dispatcher threads, so the callback is invoked
            // off the calling thread.
            client.newCall(request).enqueue(new ValueCallbackAdapter(callback));
        }
    }
}
