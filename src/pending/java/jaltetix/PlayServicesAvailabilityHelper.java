/*
 * Settles a task on whether Google Play services are available to a lifecycle-bound helper.
 * checkAvailability completes the task successfully when the services are available, fails it when
 * no activity is attached, and otherwise hands the status code to handleConnectionFailure unless
 * the task is already complete. onConnectionFailed and onCancelled turn later outcomes into
 * ApiException or CancellationException failures.
 */
package jaltetix;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.CancellationException;

public final class PlayServicesAvailabilityHelper extends AvailabilityLifecycleHelper {
    public TaskCompletionSource completionSource;

    @Override
    public final void onCancelled() {
        this.completionSource.trySetException(new CancellationException("Host activity was destroyed before Google Play services could be made available."));
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult, int i) {
        TaskCompletionSource completionSource = this.completionSource;
        String str = connectionResult.d;
        // A null message is replaced by a fixed one before the ApiException is built.
        if (str == null) {
            str = "Error connecting to Google Play services";
        }
        // Unlike the trySet calls elsewhere, setException throws if the task is already complete.
        completionSource.setException(new ApiException(new Status(connectionResult.b, str, connectionResult.c, connectionResult)));
    }

    @Override
    public final void checkAvailability() {
        Activity activity = this.lifecycleFragment.getLifecycleActivity();
        if (activity == null) {
            // With no host activity, the task fails without calling the availability check.
            this.completionSource.trySetException(new ApiException(new Status(8, null, null, null)));
            return;
        }
        int isGooglePlayServicesAvailable = this.apiAvailability.isGooglePlayServicesAvailable(activity);
        // Zero is ConnectionResult.SUCCESS, meaning the services are available.
        if (isGooglePlayServicesAvailable == 0) {
            this.completionSource.trySetResult(null);
        } else if (this.completionSource.task.isComplete()) {
        } else {
            handleConnectionFailure(new ConnectionResult(null, isGooglePlayServicesAvailable), 0);
        }
    }

    public PlayServicesAvailabilityHelper(LifecycleFragment lifecycleFragment, GoogleApiAvailability googleApiAvailability) {
        super(lifecycleFragment, googleApiAvailability);
    }
}
