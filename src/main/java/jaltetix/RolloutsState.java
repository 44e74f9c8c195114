/*
 * Value holder for a set of rollout assignments; equality, hashing and text all come only from
 * that set.
 */
package jaltetix;

import java.util.HashSet;
import java.util.Set;

public final class RolloutsState {
    public final Set rolloutAssignments;
    public RolloutsState(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutsState) {
            Set set = ((RolloutsState) o).rolloutAssignments;
            return this.rolloutAssignments.equals(set);
        }
        return false;
    }
    @Override
    public int hashCode() {
        // The XOR only shifts the set's hash, so equal sets still give equal hashes, matching
        // equals. An empty set hashes to 0, so it gives 0 ^ 1000003 = 1000003.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }
    @Override
    public String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
