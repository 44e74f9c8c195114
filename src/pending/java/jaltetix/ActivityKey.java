/*
 * Identifies an Activity instance by its identity hash, canonical class name and launching Intent,
 * and writes these three values to a Parcel as id-tagged fields.
 */
package jaltetix;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityKey extends ParcelableBase {
    public static final Parcelable.Creator<ActivityKey> CREATOR = new ParcelableCreator(1);
    public final int activityHash;
    public final String className;
    public final Intent intent;

    public ActivityKey(String className, Intent intent, int activityHash) {
        this.activityHash = activityHash;
        this.className = className;
        this.intent = intent;
    }

    public static ActivityKey fromActivity(Activity activity) {
        int hashCode = activity.hashCode();
        // getCanonicalName returns null for anonymous and local classes, so className may be null.
        // equals uses Objects.equals to handle that.
        return new ActivityKey(activity.getClass().getCanonicalName(), activity.getIntent(), hashCode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityKey)) {
            return false;
        }
        ActivityKey activityKey = (ActivityKey) obj;
        int i = activityKey.activityHash;
        // Equality requires the same hash, the same class name and an equal Intent. Because of
        // this, hashCode can return the stored hash alone and stay consistent with equals.
        return this.activityHash == i && Objects.equals(this.className, activityKey.className) && Objects.equals(this.intent, activityKey.intent);
    }

    @Override
    public final int hashCode() {
        return this.activityHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field 1 is the hash, written as a 4-byte int. Field 2 holds the class name and field 3
        // the Intent, written with the caller's flags.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.activityHash);
        ParcelWriter.writeString(parcel, 2, this.className);
        ParcelWriter.writeParcelable(parcel, 3, this.intent, i);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
