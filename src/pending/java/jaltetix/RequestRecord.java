/*
 * Parcelable record of a named request: its name, a ValueBundle of parameters, an origin and a
 * timestamp. The copy constructor keeps the name, params and origin of another record and replaces
 * only the timestamp. The params bundle is shared by reference, not copied. writeToParcel writes
 * fields 2 to 5 between a header start call and a matching end call.
 */
package jaltetix;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestRecord extends u0 {
    public static final Parcelable.Creator<RequestRecord> CREATOR = new ParcelableCreatorFactory(4);
    public final String name;
    public final ValueBundle params;
    public final String origin;
    public final long timestamp;

    public RequestRecord(String name, ValueBundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    public RequestRecord(RequestRecord other, long timestamp) {
        AppUtils.checkNotNull(other);
        this.name = other.name;
        this.params = other.params;
        this.origin = other.origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null params into the text "null" instead of throwing.
        String paramsText = String.valueOf(this.params);
        StringBuilder sb = new StringBuilder("origin=");
        sb.append(this.origin);
        sb.append(",name=");
        sb.append(this.name);
        sb.append(",params=");
        sb.append(paramsText);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // 20293 marks the start of the object header
        int headerStart = Wa0.r0(20293, parcel);
        Wa0.m0(parcel, 2, this.name);
        Wa0.l0(parcel, 3, this.params, i);
        Wa0.m0(parcel, 4, this.origin);
        Wa0.u0(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        Wa0.t0(headerStart, parcel);
    }
}
