/*
 * Immutable value record for one map loading error, serialized by Gson under the JSON keys named
 * in its annotations. equals and hashCode use all six fields and treat matching nulls as equal.
 * toString lists the fields in constructor order.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MapLoadingErrorEventData {

    @SerializedName("begin")
    private final long begin;

    /**
     * Nullable, unlike begin, so a missing end stays distinct from zero.
     */
    @SerializedName("end")
    private final Long end;

    @SerializedName("message")
    private final String message;

    /**
     * The hyphenated JSON keys differ from the Java field names, so renaming a field keeps the
     * wire format, while editing an annotation changes it.
     */
    @SerializedName("source-id")
    private final String sourceId;

    @SerializedName("tile-id")
    private final TileKey tileId;

    @SerializedName("type")
    private final LoadingErrorType type;

    public MapLoadingErrorEventData(long j, Long l, LoadingErrorType errorType, String str, String str2, TileKey tileKey) {
        // type is the only argument checked for null; the other reference fields may be null.
        Intrinsics.checkNotNullParameter(errorType, "type");
        this.begin = j;
        this.end = l;
        this.type = errorType;
        this.message = str;
        this.sourceId = str2;
        this.tileId = tileKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapLoadingErrorEventData)) {
            return false;
        }
        MapLoadingErrorEventData mapLoadingErrorEventData = (MapLoadingErrorEventData) obj;
        if (this.begin != mapLoadingErrorEventData.begin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, mapLoadingErrorEventData.end)) {
            return false;
        }
        // type is compared by reference, not with equals.
        if (this.type != mapLoadingErrorEventData.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, mapLoadingErrorEventData.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.sourceId, mapLoadingErrorEventData.sourceId) && Intrinsics.areEqual(this.tileId, mapLoadingErrorEventData.tileId);
    }

    public final int hashCode() {
        // Each field is folded in with the multiplier 31, and null fields count as 0. Example with
        // begin 1 and end null: 1 × 31 = 31, then (31 + 0) × 31 = 961 before type's hash is added.
        int iHashCodeN = Long.hashCode(this.begin) * 31;
        Long l = this.end;
        int iHashCodeEnd = (iHashCodeN + (l == null ? 0 : l.hashCode())) * 31;
        int iHashCode = (this.type.hashCode() + iHashCodeEnd) * 31;
        int iC = HashUtils.addHash(this.message, iHashCode, 31);
        String str = this.sourceId;
        int iHashCode2 = (iC + (str == null ? 0 : str.hashCode())) * 31;
        TileKey tileKey = this.tileId;
        return iHashCode2 + (tileKey != null ? tileKey.hashCode() : 0);
    }

    public final String toString() {
        return "MapLoadingErrorEventData(begin=" + this.begin + ", end=" + this.end + ", type=" + this.type + ", message=" + this.message + ", sourceId=" + this.sourceId + ", tileId=" + this.tileId + ")";
    }
}
