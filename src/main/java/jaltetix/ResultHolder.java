package jaltetix;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ResultHolder {
    public final ConnectionResult result;
    public final int errorCode;

    public ResultHolder(ConnectionResult result, int errorCode) {
        super();
        // The result must be non-null. errorCode is not checked.
        Preconditions.checkNotNull(result);
        this.result = result;
        this.errorCode = errorCode;
    }
}
