/*
 * Writes a numeric code and a nested payload into a parcel as one object, the code as field 1 and
 * the payload as field 2, and reads back through the shared creator factory.
 */
package jaltetix;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodePayloadParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CodePayloadParcelable> CREATOR = new ParcelableCreatorFactory(13);
    public final int code;
    public final ParcelPayload payload;

    public CodePayloadParcelable(int code, ParcelPayload payload) {
        this.code = code;
        this.payload = payload;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field 1 gets a 4-byte size header, matching the single int written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeParcelable(parcel, 2, this.payload, i);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
