/*
 * Parcelable pair of a name and a version. The effective version is version unless that is -1, in
 * which case legacyVersion is used. Equality, hashing and toString all go through getVersion, and
 * the parcel form writes the name, the raw legacyVersion and the effective version.
 */
package jaltetix;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class ComponentVersion extends BaseSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ComponentVersion> CREATOR = new ParcelCreator2(6);
    public final String name;
    public final int legacyVersion;
    public final long version;

    /**
     * Single-name form: version is 1 and legacyVersion is -1, so getVersion returns 1.
     */
    public ComponentVersion(String name) {
        this.name = name;
        this.version = 1L;
        this.legacyVersion = -1;
    }

    public ComponentVersion(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ComponentVersion) {
            ComponentVersion componentVersion = (ComponentVersion) obj;
            String name = this.name;
            // Names must be equal or both null, and effective versions must match; for example
            // ("a", 3, -1) equals ("a", -1, 3) because both resolve to 3.
            if (((name == null || !name.equals(componentVersion.name)) && (name != null || componentVersion.name != null)) || getVersion() != componentVersion.getVersion()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final long getVersion() {
        long version = this.version;
        if (version == -1) {
            return this.legacyVersion;
        }
        return version;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two values that equals compares, so equal objects get equal hashes.
        Object[] objArr = new Object[2];
        objArr[0] = this.name;
        objArr[1] = Long.valueOf(getVersion());
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        MixedHelper mixedHelper = new MixedHelper(this);
        mixedHelper.addEntry(this.name, "name");
        mixedHelper.addEntry(Long.valueOf(getVersion()), "version");
        return mixedHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int dataPosition = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.name);
        // The size arguments 4 and 8 match the byte widths of the int and the long written after
        // each header.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.legacyVersion);
        long version = getVersion();
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.finishObjectHeader(dataPosition, parcel);
    }
}
