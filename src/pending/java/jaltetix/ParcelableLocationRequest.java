/*
 * Parcelable holder for a location request spec, a list and a label, written as one object whose
 * fields carry ids 1 to 3. Equality compares all three fields, and the hash uses only the spec.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Collections;
import java.util.List;

public final class ParcelableLocationRequest extends SafeParcelBase {
    public static final List EMPTY_LIST = Collections.emptyList();
    public static final LocationRequestSpec DEFAULT_REQUEST = new LocationRequestSpec(true, 50L, 0.0F, Long.MAX_VALUE, Integer.MAX_VALUE);
    public static final Parcelable.Creator<ParcelableLocationRequest> CREATOR = new ParcelCreator2(13);
    public LocationRequestSpec locationRequest;
    public List items;
    public String label;

    @Override
    public final boolean equals(Object obj) {
        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal, so
        // unset lists or labels match each other.
        if (!(obj instanceof ParcelableLocationRequest)) {
            return false;
        }
        ParcelableLocationRequest parcelableLocationRequest = (ParcelableLocationRequest) obj;
        LocationRequestSpec otherRequest = parcelableLocationRequest.locationRequest;
        if (!Intrinsics.areEqual(this.locationRequest, otherRequest) || !Intrinsics.areEqual(this.items, parcelableLocationRequest.items) || !Intrinsics.areEqual(this.label, parcelableLocationRequest.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing only the spec stays consistent with equals, because objects that are equal share
        // an equal spec.
        return this.locationRequest.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens the object header that finishObject closes.
        int headerPosition = ParcelHelpers.beginObject(20293, parcel);
        // Ids 1, 2 and 3 tag the spec, list and label in that order. The flags argument is passed
        // on only to the nested spec.
        ParcelHelpers.writeParcelable(parcel, 1, this.locationRequest, i);
        ParcelHelpers.writeList(parcel, 2, this.items);
        ParcelHelpers.writeString(parcel, 3, this.label);
        ParcelHelpers.finishObject(headerPosition, parcel);
    }
}
