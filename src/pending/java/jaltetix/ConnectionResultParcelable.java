/*
 * Carries an error code, a connection result and a payload across a Parcel as numbered fields 1 to
 * 3 inside one object header. The value returned when the header begins is handed back at the end
 * to finish it.
 */
package jaltetix;

import kotlin.ResultKt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultParcelable extends AbstractSafeParcelable {
    /**
     * Reading back goes through this creator, not through a constructor call in this class.
     */
    public final static Parcelable.Creator<ConnectionResultParcelable> CREATOR = new ParcelableCreatorFactory(14);

    public final int errorCode;

    public final ConnectionResult connectionResult;

    public final Payload payload;

    public ConnectionResultParcelable(int errorCode, ConnectionResult connectionResult, Payload payload) {
        this.errorCode = errorCode;
        this.connectionResult = connectionResult;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = ResultKt.beginObjectHeader(20293, parcel);
        ResultKt.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.errorCode);
        ResultKt.writeParcelable(parcel, 2, this.connectionResult, flags);
        ResultKt.writeParcelable(parcel, 3, this.payload, flags);
        // Must follow every field write, since it closes the header opened at the start of this
        // method.
        ResultKt.finishObjectHeader(objectHeader, parcel);
    }
}
