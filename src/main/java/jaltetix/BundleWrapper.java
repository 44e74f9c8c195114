/*
 * Keeps its own shallow clone of an Android Bundle, so later puts or removes on the caller's
 * Bundle don't affect it.
 */
package jaltetix;

import android.os.Bundle;

public final class BundleWrapper {
    public static final FirebasePerformanceLogger sharedInstance = FirebasePerformanceLogger.getInstance();
    public final Bundle bundle;

    public BundleWrapper() {
        this(new Bundle());
    }

    public BundleWrapper(Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }
}
