/*
 * Holds a read-only map from numeric log source ids to their names, filled once at class load, so
 * calling put on it throws UnsupportedOperationException. getTitle returns a fixed key string.
 */
package jaltetix;

import java.util.Collections;
import java.util.Map;

public final class FirebasePerfLogSource extends ViewVisibilityUtil {
    public static final Map LOG_SOURCE_NAMES;
    public static FirebasePerfLogSource instance;

    static {
        Map<Long, String> map = new CompactArrayMap();
        map.put(461L, "FIREPERF_AUTOPUSH");
        map.put(462L, "FIREPERF");
        map.put(675L, "FIREPERF_INTERNAL_LOW");
        map.put(676L, "FIREPERF_INTERNAL_HIGH");
        LOG_SOURCE_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public final String getTitle() {
        return "com.google.firebase.perf.LogSourceName";
    }
}
