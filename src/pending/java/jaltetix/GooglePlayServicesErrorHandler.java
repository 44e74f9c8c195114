/*
 * Handler that, on message 1, checks whether Google Play services are available and shows the
 * system error notification when the problem is one the user can resolve.
 */
package jaltetix;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.GoogleApiAvailability;

public final class GooglePlayServicesErrorHandler extends LooperOwner {
    public final GoogleApiAvailability availability;
    public final Context context;

    public GooglePlayServicesErrorHandler(GoogleApiAvailability googleApiAvailability, Context context) {
        // Runs on the current thread's looper, or on the main looper when this thread has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.availability = googleApiAvailability;
        // Only the application context is kept, not the one passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        // Any other message code is ignored.
        if (message.what != 1) {
            return;
        }
        GoogleApiAvailability googleApiAvailability = this.availability;
        Context context = this.context;
        int availabilityCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        if (googleApiAvailability.isUserResolvableError(availabilityCode)) {
            googleApiAvailability.showErrorNotification(context, availabilityCode);
        }
    }
}
