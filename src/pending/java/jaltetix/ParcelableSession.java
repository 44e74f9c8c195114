/*
 * Parcelable record of a session: title, subtitle and note strings, a status, a timestamp, an
 * active flag, a duration, an interval and three request records for start, end and last point. A
 * copy constructor duplicates another instance, and writeToParcel lays the fields out as numbered
 * entries inside one object header.
 */
package jaltetix;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSession extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableSession> CREATOR = new ParcelableCreatorFactory(1);
    public boolean active;
    public long duration;
    /**
     * lastPoint, startPoint and interval are final; the other fields can be changed after
     * construction.
     */
    public final RequestRecord lastPoint;
    public final long interval;
    public final RequestRecord startPoint;
    public long timestampMillis;
    public SessionStatus status;
    public String subtitle;
    public String note;
    public RequestRecord endPoint;
    public String title;

    public ParcelableSession(String title, String subtitle, SessionStatus status, long timestampMillis, boolean active, String note, RequestRecord startPoint, long duration, RequestRecord endPoint, long interval, RequestRecord lastPoint) {
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.timestampMillis = timestampMillis;
        this.active = active;
        this.note = note;
        this.startPoint = startPoint;
        this.duration = duration;
        this.endPoint = endPoint;
        this.interval = interval;
        this.lastPoint = lastPoint;
    }

    /**
     * Copies field by field; the status and the three request records are shared with the source,
     * not cloned.
     */
    public ParcelableSession(ParcelableSession other) {
        // Checked first so a null source fails before any field is read.
        AppUtils.checkNotNull(other);
        this.title = other.title;
        this.subtitle = other.subtitle;
        this.status = other.status;
        this.timestampMillis = other.timestampMillis;
        this.active = other.active;
        this.note = other.note;
        this.startPoint = other.startPoint;
        this.duration = other.duration;
        this.endPoint = other.endPoint;
        this.interval = other.interval;
        this.lastPoint = other.lastPoint;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field numbers run from 2 to 12 with no field 1; strings and parcelables are written
        // through helpers that take the field number.
        ParcelWriter.writeString(parcel, 2, this.title);
        ParcelWriter.writeString(parcel, 3, this.subtitle);
        ParcelWriter.writeParcelable(parcel, 4, this.status, i);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestampMillis);
        // The boolean goes out as an int, 1 or 0, after a 4-byte header; each long is preceded by
        // an 8-byte header.
        boolean active = this.active;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(active ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, this.note);
        ParcelWriter.writeParcelable(parcel, 8, this.startPoint, i);
        ParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeLong(this.duration);
        ParcelWriter.writeParcelable(parcel, 10, this.endPoint, i);
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(this.interval);
        ParcelWriter.writeParcelable(parcel, 12, this.lastPoint, i);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
