/*
 * Parcelable holder for a Status result, read back through CREATOR.
 */
package jaltetix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends AbstractSafeParcelable implements HasStatus {

    public static final Parcelable.Creator<StatusResult> CREATOR = new SafeParcelCreator(10);

    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader takes the position that beginObjectHeader returned, so every field
        // write must sit between the two; the status goes in as field 1.
        int headerPosition = CommonUtils.beginObjectHeader(20293, parcel);
        CommonUtils.writeParcelable(parcel, 1, this.status, i);
        CommonUtils.finishObjectHeader(headerPosition, parcel);
    }
}
