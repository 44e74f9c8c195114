/*
 * Parcelable pair of strings written in the safe-parcelable layout as fields 1 and 2; CREATOR
 * rebuilds instances from a parcel.
 */
package jaltetix;

import kotlin.ResultKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableKeyValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableKeyValue> CREATOR = new ParcelCreator(19);
    public final String key;
    public final String value;

    public ParcelableKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeHeader returns a position that finishHeader needs after the fields are written;
        // dropping or reordering that pairing leaves the header incomplete.
        int writeHeader = ResultKt.writeHeader(20293, parcel);
        ResultKt.writeString(parcel, 1, this.key);
        ResultKt.writeString(parcel, 2, this.value);
        ResultKt.finishHeader(writeHeader, parcel);
    }
}
