/*
 * A Parcelable key that pairs a string with a map of extras. Equality and hash combine both
 * fields. writeToParcel flattens the key and every extras entry as strings.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;

public final class RequestKey implements Parcelable {

    @Deprecated
    public static final Parcelable.Creator<RequestKey> CREATOR = new ParcelCreator(11);

    public final String key;
    public final Map extras;

    public RequestKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestKey)) {
            return false;
        }
        RequestKey requestKey = (RequestKey) other;
        return Intrinsics.areEqual(this.key, requestKey.key) && Intrinsics.areEqual(this.extras, requestKey.extras);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the two hashes as key hash times 31 plus extras hash; both fields must be
        // non-null here.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // The parcel layout is the key, then the entry count, then each key and value as strings
        // in the map's iteration order. A reader must consume them in exactly this order.
        out.writeString(this.key);
        Map map = this.extras;
        out.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // The casts require every map key and value to be a String; any other type throws
            // ClassCastException during writing.
            out.writeString((String) entry.getKey());
            out.writeString((String) entry.getValue());
        }
    }
}
