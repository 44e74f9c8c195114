/*
 * Parcelable result carrying a list of entries and an optional result key. getStatus returns
 * Status.g when the key is present and Status.w when it is null.
 */
package jaltetix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class ListStatusResult extends SafeParcelBase implements Deadline {
    public static final Parcelable.Creator<ListStatusResult> CREATOR = new ParcelableCreatorFactory(12);
    public final List entries;
    public final String resultKey;

    public ListStatusResult(ArrayList list, String resultKey) {
        this.entries = list;
        this.resultKey = resultKey;
    }

    @Override // jaltetix.Deadline
    public final Status getStatus() {
        String key = this.resultKey;
        if (key != null) {
            return Status.g;
        }
        return Status.w;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the entries as field 1 and the key as field 2 inside an object header, which
        // finishObjectHeader closes using the value beginObjectHeader returned.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeTypedList(parcel, 1, this.entries);
        ParcelWriter.writeString(parcel, 2, this.resultKey);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
