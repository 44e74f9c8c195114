/*
 * Wraps an HTTP callback so that metrics for the call are recorded before each result is passed to
 * the wrapped callback. The start time given at construction and the timer are used by both paths.
 * On failure it records the URL, method and start time and reports them through HashUtils. On a
 * response it passes the elapsed time to the Firebase Performance helper.
 */
package jaltetix;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

public final class TracingCallback implements HttpCallback {
    public final HttpCallback delegate;
    public final RequestMetricBuilder metrics;
    public final long startTime;
    public final PerfTimer timer;

    public TracingCallback(HttpCallback httpCallback, MetricsTransport transport, PerfTimer perfTimer, long j) {
        this.delegate = httpCallback;
        this.metrics = new RequestMetricBuilder(transport);
        this.startTime = j;
        this.timer = perfTimer;
    }

    @Override // jaltetix.HttpCallback
    public final void onFailure(HttpCall call, IOException iOException) {
        // The call must be a CancellableTask. The request, its URL and its method may each be
        // null, and any that are null stay unset.
        RequestInfo requestInfo = ((CancellableTask) call).request;
        RequestMetricBuilder builder = this.metrics;
        if (requestInfo != null) {
            HttpUrl httpUrl = requestInfo.url;
            if (httpUrl != null) {
                builder.setUrl(httpUrl.toUrl().toString());
            }
            String method = requestInfo.method;
            if (method != null) {
                builder.setHttpMethod(method);
            }
        }
        builder.setRequestStartTime(this.startTime);
        HashUtils.recordFailure(this.timer, builder, builder);
        // The delegate runs only after the metrics are recorded, so an exception it throws cannot
        // skip the recording.
        this.delegate.onFailure(call, iOException);
    }

    @Override // jaltetix.HttpCallback
    public final void onResponse(HttpCall call, Response response) throws IOException {
        // The timer is read before the delegate runs, so time spent in the delegate's handler is
        // not counted.
        long elapsed = this.timer.elapsed();
        FirebasePerfOkHttpClient.a(response, this.metrics, this.startTime, elapsed);
        this.delegate.onResponse(call, response);
    }
}
