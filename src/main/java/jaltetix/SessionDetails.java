/*
 * Value object for one session: its id, the first session's id, an index and a start time in
 * microseconds. equals, hashCode and toString all use the same four fields.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String firstSessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;
    public final String sessionId;

    /**
     * The argument order is timestamp, sessionId, firstSessionId and index, which differs from the
     * field order. Both strings must be non-null.
     */
    public SessionDetails(long j, String str, String str2, int i) {
        Intrinsics.checkNotNullParameter(str, "sessionId");
        Intrinsics.checkNotNullParameter(str2, "firstSessionId");
        this.sessionId = str;
        this.firstSessionId = str2;
        this.sessionIndex = i;
        this.sessionStartTimestampUs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        // Fields are compared in this order: sessionId, firstSessionId, index, timestamp. The
        // first mismatch returns false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstSessionId, sessionDetails.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex != sessionDetails.sessionIndex) {
            return false;
        }
        return this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs;
    }

    @Override
    public final int hashCode() {
        // Starts from sessionId's hash times 31, folds in firstSessionId and then sessionIndex
        // through the helpers with factor 31, and adds the timestamp's Long hash. Because it uses
        // the same fields as equals, equal objects get equal hashes.
        return Long.hashCode(this.sessionStartTimestampUs) + ValueUtils.hashInt(this.sessionIndex, HashUtils.hashString(this.firstSessionId, this.sessionId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ')';
    }
}
