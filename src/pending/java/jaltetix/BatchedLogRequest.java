/*
 * Value object holding a list of log requests, with equality, hashing and text form based only on
 * that list.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends BatchedLogRequestBase {
    public final List logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BatchedLogRequestBase) {
            return this.logRequests.equals(((BatchedLogRequest) ((BatchedLogRequestBase) obj)).logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 keeps equal lists hashing equally, matching equals.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("BatchedLogRequest{logRequests="), this.logRequests, "}");
    }
}
