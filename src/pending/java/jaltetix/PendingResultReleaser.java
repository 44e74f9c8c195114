/*
 * A finalizer hook. When this object is garbage collected, finalize passes the wrapped pending
 * result's y field to BasePendingResult.K and then runs the superclass finalizer. Nothing happens
 * before collection, and the JVM does not guarantee that finalize runs at all.
 */
package jaltetix;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser {
    public final BasePendingResult pendingResult;

    public PendingResultReleaser(BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.K(((BasePendingResult)this.pendingResult).y);
        super.finalize();
    }
}
