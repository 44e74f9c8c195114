/*
 * Holds header names mapped to lists of StringHeaderFactory and turns them, on first request, into
 * one comma-joined string per header. getMap builds that map once under double-checked locking on
 * a volatile field, then returns the same unmodifiable result. Equality, hashing and toString use
 * only the source headers, never the built map.
 */
package jaltetix;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyHeaders implements MapProvider2 {
    public final Map headers;
    public volatile Map resolvedHeaders;

    public LazyHeaders(Map map) {
        // Wraps the given map as a read-only view without copying it, so later changes made
        // through the original map stay visible.
        this.headers = Collections.unmodifiableMap(map);
    }

    public final HashMap buildHeaders() {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            List list = (List) entry.getValue();
            StringBuilder sb = new StringBuilder();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String headerValue = ((StringHeaderFactory) list.get(i)).value;
                // Empty values are skipped, and commas go only between kept values: ["a", "", "b"]
                // gives "a,b".
                if (!TextUtils.isEmpty(headerValue)) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(headerValue);
                }
            }
            String joined = sb.toString();
            // A header whose values are all empty is left out of the result rather than mapped to
            // an empty string.
            if (!TextUtils.isEmpty(joined)) {
                hashMap.put(entry.getKey(), joined);
            }
        }
        return hashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LazyHeaders) {
            return this.headers.equals(((LazyHeaders) obj).headers);
        }
        return false;
    }

    @Override
    public final Map getMap() {
        // The volatile read skips locking once the map is built. The second check inside the lock
        // stops two threads from both building it.
        if (this.resolvedHeaders == null) {
            synchronized (this) {
                if (this.resolvedHeaders == null) {
                    this.resolvedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return this.resolvedHeaders;
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }
}
