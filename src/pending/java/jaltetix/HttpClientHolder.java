package jaltetix;

import android.text.TextUtils;

/**
 * Holds one shared client, built once at class load with redirects and connection retries enabled.
 */
public abstract class HttpClientHolder {
    public static final HttpClient client;

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.followRedirects = true;
        builder.retryOnConnectionFailure = true;
        HomeTool.Companion.getClass();
        HomeTool domain = ApiConfigFactory.forName("radarhome");
        NetworkStatusProvider statusProvider = AppSession.instance.getDependencies().networkStatusProvider;
        // Class initialization fails if the network status provider is not set before first use.
        if (statusProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkStatusProvider");
            throw null;
        }
        builder.addInterceptor(new NetworkHeadersInterceptor("3.6.0", domain, statusProvider, "YOUR_APP_KEY"));
        client = new HttpClient(builder);
    }

    public static void fetch(String url, ValueCallback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        // An empty URL is reported through the callback and no request is made. Other requests run
        // asynchronously.
        if (TextUtils.isEmpty(url))
            callback.onError(new Throwable("empty url"));
        else {
            HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
            requestBuilder.setUrl(url);
            HttpRequest request = requestBuilder.build();
            client.newCall(request).enqueue(new WeatherCallback2(callback, 0));
        }
    }
}
