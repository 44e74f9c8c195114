/*
 * Handles the outcome of a remote service request for a RemoteServiceClient. A nonzero status
 * code, or isReady returning false, sets the client's connection state to 1 and passes a
 * ConnectionResult to the subclass's onFailure. Status failures carry the PendingIntent stored
 * under "pendingIntent" in extras, when present. The readiness failure uses code 8 with no intent.
 * cancel clears result and unregisters the callback from the client's list.
 */
package jaltetix;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class PendingResultCallback {

    public final RemoteServiceClient gmsClient;
    public final RemoteServiceClient gmsClientRef;

    public Object result;
    public boolean done;
    public final int statusCode;
    public final Bundle extras;

    public PendingResultCallback(final RemoteServiceClient client, final int statusCode, final Bundle extras) {
        this.gmsClient = client;
        // result starts as Boolean true; onResult only casts its argument, which throws
        // ClassCastException for a non-Boolean.
        Boolean result = true;
        this.statusCode = statusCode;
        this.gmsClientRef = client;
        this.result = result;
        this.done = false;
        this.extras = extras;
    }

    public final void onResult(final Object o) {
        final Boolean b = (Boolean) o;
        final RemoteServiceClient gmsClient = this.gmsClient;
        if (statusCode != 0) {
            RemoteServiceClient.updateConnectionState(gmsClient, 1, null);
            final Bundle extras = this.extras;
            PendingIntent pendingIntent;
            if (extras != null) {
                pendingIntent = (PendingIntent) extras.getParcelable("pendingIntent");
            } else {
                pendingIntent = null;
            }
            onFailure(new ConnectionResult(pendingIntent, statusCode));
            return;
        }
        // A zero status with isReady true ends with no state change and no callback.
        if (isReady()) {
            return;
        }
        RemoteServiceClient.updateConnectionState(gmsClient, 1, null);
        onFailure(new ConnectionResult((PendingIntent) null, 8));
    }

    public abstract void onFailure(final ConnectionResult p0);

    public abstract boolean isReady();

    public final void cancel() {
        // This object's own lock is released before the list's lock is taken, so the two are never
        // held together.
        synchronized (this) {
            this.result = null;
        }
        // Locks the client's shared callback list while removing this entry.
        synchronized (RemoteServiceClient.getCallbackList(gmsClientRef)) {
            RemoteServiceClient.getCallbackList(gmsClientRef).remove(this);
        }
    }
}
