/*
 * Pairs a Google Play services ConnectionResult, passed through AppUtils.checkNotNull, with an
 * integer error code.
 */
package jaltetix;

import com.google.android.gms.common.ConnectionResult;

public final class ResultHolder {
    public final ConnectionResult result;
    public final int errorCode;

    public ResultHolder(ConnectionResult result, int errorCode) {
        super();
        AppUtils.checkNotNull(result);
        this.result = result;
        this.errorCode = errorCode;
    }
}
