/*
 * Immutable Android-parcelable value that holds one alert's display data: an id, text fields,
 * start and end times, icon ids and a visited flag. The constructor rejects null for six of the
 * strings, while description, location and timings may be null. equals, hashCode and toString each
 * cover every field. writeToParcel flattens the fields in a fixed order, and the shared CREATOR
 * must read them back in that same order.
 */
package jaltetix;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AlertUiModel implements Parcelable {
  public final String alertId;

  public final long start;
  public final long end;
  public final int iconId;
  public final int timeIcon;
  public final boolean visited;

    /**
     * Compares field by field. Strings go through Intrinsics.areEqual, which also treats two nulls
     * as equal, and the longs, ints and flag are compared directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AlertUiModel)) return false;
        AlertUiModel other = (AlertUiModel) obj;
        if (!Intrinsics.areEqual(alertId, other.alertId)) return false;
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (!Intrinsics.areEqual(description, other.description)) return false;
        if (!Intrinsics.areEqual(instruction, other.instruction)) return false;
        if (!Intrinsics.areEqual(severity, other.severity)) return false;
        if (!Intrinsics.areEqual(certainty, other.certainty)) return false;
        if (!Intrinsics.areEqual(msgType, other.msgType)) return false;
        if (!Intrinsics.areEqual(location, other.location)) return false;
        if (start != other.start) return false;
        if (end != other.end) return false;
        if (!Intrinsics.areEqual(timings, other.timings)) return false;
        if (iconId != other.iconId) return false;
        if (timeIcon != other.timeIcon) return false;
        return visited == other.visited;
    }

    /**
     * Folds each field into a running total as 31 * result + fieldHash, in the same field order
     * that equals checks, so equal models hash alike. The three nullable strings contribute 0 when
     * null. For example, folding two fields with hashes 5 and then 7 gives 31 * 5 + 7 = 162.
     */
    @Override
    public final int hashCode() {
        int result = alertId.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + instruction.hashCode();
        result = 31 * result + severity.hashCode();
        result = 31 * result + certainty.hashCode();
        result = 31 * result + msgType.hashCode();
        result = 31 * result + (location == null ? 0 : location.hashCode());
        result = 31 * result + Long.hashCode(start);
        result = 31 * result + Long.hashCode(end);
        result = 31 * result + (timings == null ? 0 : timings.hashCode());
        result = 31 * result + Integer.hashCode(iconId);
        result = 31 * result + Integer.hashCode(timeIcon);
        result = 31 * result + Boolean.hashCode(visited);
        return result;
    }

  @Override
  public final String toString() {
    // Prints alertId under the label id and every other field under its own name, with nullable
    // strings printed as null.
    StringBuilder sb = new StringBuilder("AlertUIModel(id=").append(alertId)
            .append(", title=").append(title).append(", description=").append(description)
            .append(", instruction=").append(instruction).append(", severity=").append(severity)
            .append(", certainty=").append(certainty).append(", msgType=").append(msgType)
            .append(", location=").append(location).append(", start=").append(start)
            .append(", end=").append(end).append(", timings=").append(timings)
            .append(", iconId=").append(iconId).append(", timeIcon=")
            .append(timeIcon).append(", visited=");
      return sb.append(visited).append(")").toString();
  }

  public AlertUiModel(String alertId, String title, String description,
                      String instruction, String severity, String certainty, String msgType, String location,
                      long start, long end, String timings, int iconId, int timeIcon, boolean visited) {
    // Only these six strings are checked, so passing null for any of them throws at construction,
    // and hashCode relies on this by hashing them without a null guard; description, location and
    // timings pass through unchecked.
    Intrinsics.checkNotNullParameter(alertId, "");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(instruction, "instruction");
    Intrinsics.checkNotNullParameter(severity, "severity");
    Intrinsics.checkNotNullParameter(certainty, "certainty");
    Intrinsics.checkNotNullParameter(msgType, "msgType");
    this.alertId = alertId;
    this.title = title;
    this.description = description;
    this.instruction = instruction;
    this.severity = severity;
    this.certainty = certainty;
    this.msgType = msgType;
    this.location = location;
    this.start = start;
    this.end = end;
    this.timings = timings;
    this.iconId = iconId;
    this.timeIcon = timeIcon;
    this.visited = visited;
  }
  public final String title;
  public final String description;
  public final String instruction;
  public final String severity;
  public final String certainty;
  public final String msgType;
  public final String location;
  public final String timings;
  /**
   * Rebuilding from a Parcel is delegated to this factory, built with the argument 28, and it must
   * read values in exactly the order writeToParcel writes them.
   */
  public static final Creator<AlertUiModel> CREATOR = new ParcelableCreatorFactory(28);

  @Override
  public final int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    parcel.writeString(this.alertId);
    parcel.writeString(this.title);
    parcel.writeString(this.description);
    parcel.writeString(this.instruction);
    parcel.writeString(this.severity);
    parcel.writeString(this.certainty);
    parcel.writeString(this.msgType);
    parcel.writeString(this.location);
    parcel.writeLong(this.start);
    parcel.writeLong(this.end);
    parcel.writeString(this.timings);
    parcel.writeInt(this.iconId);
    parcel.writeInt(this.timeIcon);
    // The flag is written as an int, 1 for true and 0 for false, so reading it back needs a
    // nonzero test.
    parcel.writeInt(this.visited ? 1 : 0);
  }
}
