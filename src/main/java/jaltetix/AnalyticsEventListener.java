/*
 * Callback interface that receives one named, namespaced event with a Bundle of values and a start
 * offset in nanoseconds.
 */
package jaltetix;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(long startOffsetNs, Bundle values, String eventName, String namespace);
}
