/*
 * Parcelable record of int codes, start and end times, a title and a message, written as numbered
 * fields with size headers; CREATOR rebuilds instances from that layout.
 */
package jaltetix;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class ParcelableRecord extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreator(28);
    public final int code;
    public final long endTime;
    public final int extra;
    public final int flags;
    public final int level;
    public final String message;
    public final int mode;
    public final long startTime;
    public final String title;

    public ParcelableRecord(int code, int mode, int level, long startTime, long endTime, String title, String message, int flags, int extra) {
        super();
        this.code = code;
        this.mode = mode;
        this.level = level;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.message = message;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns the position the outer header starts at, and finishHeader is handed
        // that same position after the last field.
        int headerStart = ParcelWriter.beginHeader(20293, dest);
        // Each fixed-size field gets a header with its id and byte size, 4 for an int and 8 for a
        // long, followed by the value; ids run 1 to 9 in constructor order.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.code);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.mode);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.level);
        ParcelWriter.writeHeader(dest, 4, 8);
        dest.writeLong(this.startTime);
        ParcelWriter.writeHeader(dest, 5, 8);
        dest.writeLong(this.endTime);
        ParcelWriter.writeString(dest, 6, this.title);
        ParcelWriter.writeString(dest, 7, this.message);
        ParcelWriter.writeHeader(dest, 8, 4);
        // This writes the record's flags field; the flags argument of writeToParcel is not used.
        dest.writeInt(this.flags);
        ParcelWriter.writeHeader(dest, 9, 4);
        dest.writeInt(this.extra);
        ParcelWriter.finishHeader(headerStart, dest);
    }
}
