/*
 * Messenger request that carries one extra int alongside the fields passed to MessengerRequest.
 */
package jaltetix;

import android.os.Bundle;

public final class BundleWithExtra extends MessengerRequest {
    public final int extra;

    public BundleWithExtra(int requestId, int what, Bundle data, int extra) {
        super(requestId, what, data);
        this.extra = extra;
    }
}
