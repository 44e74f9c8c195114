/*
 * Holds per-client HTTP settings built from an Android context and an app id, plus one
 * single-thread executor shared by all instances. The user agent comes from the system
 * "http.agent" property, with a fixed browser string used when that value is empty.
 */
package jaltetix;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpConfig {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public String tag;
    public final Context context;
    public final String appId;
    public Map headers;
    public String userAgent;

    public HttpConfig(Context context, String appId) {
        this.context = context;
        this.appId = appId;
        if (this.userAgent == null) {
            this.userAgent = System.getProperty("http.agent");
        }
        if (this.userAgent.isEmpty()) {
            this.userAgent = "Mozilla/5.0 (Linux; Android 7.0; SM-J710F) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.80 Mobile Safari/537.36";
        }
        // Built last, after userAgent is resolved. The wrapper makes the returned map reject
        // additions and removals.
        this.headers = Collections.unmodifiableMap(new DefaultHeaders(this));
    }
}
