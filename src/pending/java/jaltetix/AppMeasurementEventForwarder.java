/*
 * Forwards each measurement event to a listener proxy. A RemoteException from the listener is
 * caught and, when the service's measurement scope exists, logged as an error instead of
 * propagating.
 */
package jaltetix;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementEventForwarder implements HJ1 {

    public final AppMeasurementDynamiteService service;
    public final EventListenerProxy listener;

    public AppMeasurementEventForwarder(AppMeasurementDynamiteService appMeasurementDynamiteService, EventListenerProxy eventListenerProxy) {
        this.service = appMeasurementDynamiteService;
        this.listener = eventListenerProxy;
    }

    @Override // jaltetix.HJ1
    public final void a(long value, Bundle bundle, String str, String str2) {
        try {
            this.listener.dispatchEvent(value, bundle, str, str2);
        } catch (RemoteException e) {
            MeasurementScope scope = this.service.a;
            // With a null scope the exception is caught and nothing is logged.
            if (scope != null) {
                MeasurementLogger logger = scope.logger;
                MeasurementScope.checkInitialized(logger);
                logger.errorLog.log(e, "Event listener threw exception");
            }
        }
    }
}
