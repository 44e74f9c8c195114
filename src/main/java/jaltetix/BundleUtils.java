package jaltetix;

import android.os.Bundle;

/**
 * A collection of utility methods, all static.
 */
public abstract class BundleUtils {
    /**
     * Sets this class's ClassLoader on the given bundle, if there is one.
     */
    public static void applyClassLoader(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Without this, unparceling this app's Parcelable values from the bundle may use a loader
        // that cannot find their classes.
        bundle.setClassLoader(BundleUtils.class.getClassLoader());
    }
}
