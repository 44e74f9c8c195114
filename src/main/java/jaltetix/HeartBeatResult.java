/*
 * Immutable value that pairs a user-agent string with a list of used dates, with equality, hashing
 * and text form over both fields.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult {
    public final String userAgent;
    public final List usedDates;

    public HeartBeatResult(String str, ArrayList arrayList) {
        if (str == null) {
            // Only userAgent is checked; usedDates is stored as passed, with no check or copy.
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = str;
        this.usedDates = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
            String str = heartBeatResult.userAgent;
            return this.userAgent.equals(str) && this.usedDates.equals(heartBeatResult.usedDates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The user-agent hash is XORed with 1000003, multiplied by 1000003, then XORed with the
        // list hash, so equal values get equal hashes.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("HeartBeatResult{userAgent=").append(this.userAgent).append(", usedDates="), this.usedDates, "}");
    }
}
