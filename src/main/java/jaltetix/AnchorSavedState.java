/*
 * Parcelable holder for a scroll anchor position and its offset. Reading is delegated to the
 * shared ParcelCreator in CREATOR.
 */
package jaltetix;

import android.os.Parcel;
import android.os.Parcelable;

public final class AnchorSavedState implements Parcelable {
    public int anchorPosition;
    public int anchorOffset;

    public static final Parcelable.Creator<AnchorSavedState> CREATOR = new ParcelCreator(18);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "SavedState{mAnchorPosition=" + this.anchorPosition + ", mAnchorOffset=" + this.anchorOffset + '}';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position is written before the offset, so whatever reads the parcel back must read
        // the two ints in that same order.
        parcel.writeInt(this.anchorPosition);
        parcel.writeInt(this.anchorOffset);
    }
}
