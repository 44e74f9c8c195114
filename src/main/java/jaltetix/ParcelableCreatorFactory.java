/*
 * Recreates one of two parcelable kinds from a Parcel according to the type chosen at
 * construction. Type 17 hands the parcel to AtomicCounterParcelable's own constructor, 28 reads an
 * AlertUiModel here, and any other type throws IllegalStateException.
 */
package jaltetix;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator the app's parcelables share, chosen by type (written from its callers;
 * 17: AtomicCounterParcelable, 28: AlertUiModel, read in the order its writeToParcel writes).
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int type;

    public ParcelableCreatorFactory(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (type == 17) return new AtomicCounterParcelable(in);
        if (type != 28) throw new IllegalStateException("No parcelable of type " + type);
        // Reads eight strings, two longs, one string and three ints in that order. The last int
        // becomes a boolean, true for any nonzero value.
        return new AlertUiModel(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readLong(), in.readLong(), in.readString(),
                in.readInt(), in.readInt(), in.readInt() != 0);
    }

    @Override
    public Object[] newArray(int size) {
        if (type == 17) return new AtomicCounterParcelable[size];
        if (type != 28) throw new IllegalStateException("No parcelable of type " + type);
        return new AlertUiModel[size];
    }
}
