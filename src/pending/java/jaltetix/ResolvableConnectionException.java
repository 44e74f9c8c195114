package jaltetix;

import com.google.android.gms.common.ConnectionResult;

public final class ResolvableConnectionException extends Exception
{
    public final ConnectionResult connectionResult;
    
    public ResolvableConnectionException(final ConnectionResult connectionResult) {
        // Requires a nonzero connectionResult.b and a non-null connectionResult.c; anything else
        // is rejected with this message.
        AppUtils.checkArgumentMessage(connectionResult.b != 0 && connectionResult.c != null, "ResolvableConnectionException can only be created with a connection result containing a resolution.");
        this.connectionResult = connectionResult;
    }
}
