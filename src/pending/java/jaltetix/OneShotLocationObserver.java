/*
 * A location observer that cancels the given Cancelable at most once, on the first update. Every
 * update still completes the callback with the location ListUtils.pick selects.
 */
package jaltetix;

import com.mapbox.common.Cancelable;
import com.mapbox.common.location.LocationObserver;

import java.util.List;

public final class OneShotLocationObserver implements LocationObserver {
    public final Cancelable cancelable;
    public final Value2 callback;
    public boolean pending;

    public OneShotLocationObserver(Cancelable cancelable, Value2 callback) {
        this.cancelable = cancelable;
        this.callback = callback;
        // pending starts true only when there is something to cancel.
        this.pending = cancelable != null;
    }

    @Override // com.mapbox.common.location.LocationObserver
    public final void onLocationUpdateReceived(List locations) {
        NullChecks.checkParameter(locations, "locations");
        // Clearing pending after the first cancel makes later updates skip straight to completing
        // the callback.
        if (this.pending) {
            Cancelable cancelable = this.cancelable;
            if (cancelable != null) {
                cancelable.cancel();
            }
            this.pending = false;
        }
        Callbacks.complete(this.callback, ListUtils.pick(locations));
    }
}
