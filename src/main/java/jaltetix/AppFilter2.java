/*
 * Abstract yes/no test over an app's ApplicationInfo, plus a shared, static map named filters that
 * keeps insertion order.
 */
package jaltetix;

import android.content.pm.ApplicationInfo;

import java.util.LinkedHashMap;

public abstract class AppFilter2 {
    public static final LinkedHashMap filters = new LinkedHashMap();

    public abstract boolean matches(ApplicationInfo applicationInfo);
}
