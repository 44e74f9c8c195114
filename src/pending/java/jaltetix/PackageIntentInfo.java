/*
 * Holds one package's intent, its enabled flag, a timestamp and the PackageInfo, together with a
 * new builder for each instance, taken from the default PerformanceSession and cast to
 * ModelDelegate.
 */
package jaltetix;

import android.content.Intent;
import android.content.pm.PackageInfo;

public final class PackageIntentInfo {

    public final ModelDelegate builder;
    public final PackageInfo packageInfo;
    public final Intent intent;
    public final boolean enabled;
    public final long timestamp;

    public PackageIntentInfo(Intent intent, boolean enabled, long timestamp, PackageInfo packageInfo) {
        this.builder = (ModelDelegate) PerformanceSession.getDefaultInstance().toBuilder();
        this.enabled = enabled;
        this.intent = intent;
        this.timestamp = timestamp;
        this.packageInfo = packageInfo;
    }
}
