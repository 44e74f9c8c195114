/*
 * Wraps an Android Bundle as a BundleWrapperBase subtype and keeps it in one final public field.
 */
package jaltetix;

import android.os.Bundle;

public final class BundleWrapper2 extends BundleWrapperBase {
    public final Bundle bundle;

    public BundleWrapper2(Bundle bundle) {
        this.bundle = bundle;
    }

}
