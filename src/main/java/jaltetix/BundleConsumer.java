/*
 * Contract for objects that are handed a Bundle through restoreState.
 */
package jaltetix;

import android.os.Bundle;

public interface BundleConsumer {
    void restoreState(Bundle bundle);
}
