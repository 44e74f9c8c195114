package jaltetix;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ResolvableConnectionException extends Exception
{
    public final ConnectionResult connectionResult;
    
    public ResolvableConnectionException(final ConnectionResult connectionResult) {
        // Requires a nonzero error code and a non-null resolution; anything else
        // is rejected with this message.
        Preconditions.checkArgument(connectionResult.getErrorCode() != 0 && connectionResult.getResolution() != null, "ResolvableConnectionException can only be created with a connection result containing a resolution.");
        this.connectionResult = connectionResult;
    }
}
