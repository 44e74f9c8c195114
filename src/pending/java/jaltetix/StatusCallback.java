/*
 * Once the status of one pending result arrives, removes that result from the PendingRegistry's
 * pending map, whatever the status is.
 */
package jaltetix;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;

public final class StatusCallback implements ResultCallback4 {
    /**
     * Used only as the key removed from the registry's map.
     */
    public final BasePendingResult result;
    public final PendingRegistry pendingResults;
    public StatusCallback(PendingRegistry pendingRegistry, PendingResultImpl pendingResultImpl) {
        this.pendingResults = pendingRegistry;
        this.result = pendingResultImpl;
    }
    @Override
    public final void onResult(Status status) {
        ((Map) pendingResults.pending).remove(this.result);
    }
}
