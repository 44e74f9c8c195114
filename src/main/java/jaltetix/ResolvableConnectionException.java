package jaltetix;

import com.google.android.gms.common.ConnectionResult;

public final class ResolvableConnectionException extends Exception
{
    public final ConnectionResult connectionResult;
    
    public ResolvableConnectionException(final ConnectionResult connectionResult) {
        // Requires a nonzero error code and a non-null resolution; anything else
        // is rejected with this message.
        AppUtils.checkArgumentMessage(connectionResult.getErrorCode() != 0 && connectionResult.getResolution() != null, "ResolvableConnectionException can only be created with a connection result containing a resolution.");
        this.connectionResult = connectionResult;
    }
}
