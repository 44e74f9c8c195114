/*
 * Holds the state for location lookups against the listed JSON endpoints: a context, an HTTP
 * client built from that context, and a cached location with its fetch time and a 30-minute
 * lifetime.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class GeoIpLocator {
    public final Context context;
    public final HttpClient httpClient;
    public final long cacheDuration;
    /**
     * The constructor sets neither lastFetchTime nor locationCache, so they start at 0 and null.
     */
    public long lastFetchTime;
    public CachedLocation locationCache;
    public static final String[] geoIpServices = {"https://freegeoip.app/json/", "https://geoip-db.com/json/", "https://api.iplocate.app/json/"};

    public GeoIpLocator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The cache lasts 30 minutes: 30 × 60 × 1000 = 1,800,000 ms.
        this.cacheDuration = TimeUnit.MINUTES.toMillis(30L);
        PermissionPreferences instance = (PermissionPreferences) PermissionPreferences.minVersion.getInstance(context);
        this.httpClient = new MixedHelper(2).buildSettings(context);
    }
}
