/*
 * Carries a label and a count through a Parcel. CREATOR is a ParcelCreator built with the value
 * 20, and writeToParcel writes the label as field 1 and the count as field 2 between the Wa0.r0
 * and Wa0.t0 calls.
 */
package jaltetix;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelCountParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabelCountParcelable> CREATOR = new ParcelCreator(20);
    public final String label;
    public final int count;

    public LabelCountParcelable(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be handed to Wa0.t0 after every field is written.
        int headerStart = Wa0.r0(20293, parcel);
        Wa0.m0(parcel, 1, this.label);
        // Field 2 is written as a Wa0.u0 call followed by the raw int, so the count lands directly
        // after it.
        Wa0.u0(parcel, 2, 4);
        parcel.writeInt(this.count);
        Wa0.t0(headerStart, parcel);
    }
}
