/*
 * Recreates ParcelValue objects from a Parcel and allocates typed arrays for them, as
 * Parcelable.Creator requires.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        // Reads a long and then an int. This order has to match the order in which ParcelValue
        // writes itself.
        return new ParcelValue(parcel.readLong(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelValue[size];
    }
}
