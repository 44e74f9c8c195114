/*
 * Runnable that asks the measurement service to stop for one start id. Only if stopSelfResult
 * returns true does it log and complete the wakeful intent.
 */
package jaltetix;

import android.content.Intent;

public final class ServiceIntentRunnable implements Runnable {
    public MeasurementServiceHelper helper;
    public int startId;
    public MeasurementLogger logger;
    public Intent intent;

    @Override
    public final void run() {
        // All four fields must be set before run, because each one is used without a null check.
        MeasurementServiceHelper serviceHelper = this.helper;
        MeasurementServiceCallbacks callbacks = (MeasurementServiceCallbacks)serviceHelper.service;
        int id = this.startId;
        if(callbacks.stopSelfResult(id)) {
            this.logger.verbose.logValue(id, "Local AppMeasurementService processed last upload request. StartId");
            serviceHelper.getLogger().verbose.log("Completed wakeful intent.");
            ((MeasurementServiceCallbacks)serviceHelper.service).completeWakefulIntent(this.intent);
        }
    }
}
