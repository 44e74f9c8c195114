/*
 * Carries a millisecond time range, an all-day flag, three text fields, an extras Bundle and a
 * uri, and writes them to a Parcel as numbered fields inside an object header; CREATOR is the
 * Parcelable entry point for reading them back.
 */
package jaltetix;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelableData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SafeParcelableData> CREATOR = new SafeParcelableDataCreator(0);
    public final boolean allDay;
    public final long endMillis;
    public final Bundle extras;
    public final long startMillis;
    public final String title;
    public final String description;
    public final String location;
    public final String uri;

    public SafeParcelableData(long startMillis, long endMillis, boolean allDay, String title, String description, String location, Bundle bundle, String uri) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.allDay = allDay;
        this.title = title;
        this.description = description;
        this.location = location;
        this.extras = bundle;
        this.uri = uri;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader needs the returned position to close the object, so every field must
        // be written between the two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        // Fixed-size fields get an explicit header whose size matches the value written next: 8
        // bytes for a long, and 4 for the int holding allDay as 1 or 0.
        ParcelWriter.writeFieldHeader(parcel, 1, 8);
        parcel.writeLong(this.startMillis);
        ParcelWriter.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(this.endMillis);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.allDay ? 1 : 0);
        // A reader finds each value by field numbers 1 to 8, so these must not be renumbered or
        // reused.
        ParcelWriter.writeStringField(parcel, 4, this.title);
        ParcelWriter.writeStringField(parcel, 5, this.description);
        ParcelWriter.writeStringField(parcel, 6, this.location);
        ParcelWriter.writeBundleField(parcel, 7, this.extras);
        ParcelWriter.writeStringField(parcel, 8, this.uri);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
