/*
 * Value object pairing a mutation with the largest batch id. equals, hashCode and toString all use
 * both fields, so two overlays match only when both fields match.
 */
package jaltetix;

public final class Overlay {
    @Override
    public final boolean equals(Object o0) {
        if(o0 == this) {
            return true;
        }
        if(o0 instanceof Overlay) {
            return this.largestBatchId == ((Overlay)o0).largestBatchId && this.mutation.equals(((Overlay)o0).mutation);
        }
        return false;
    }

    public final int largestBatchId;
    public final Mutation mutation;

    @Override
    public final int hashCode() {
        // The id is mixed with a constant and multiplied by 1000003 before the mutation hash is
        // XORed in, so each field affects a different part of the result.
        return (this.largestBatchId ^ 0xF4243) * 1000003 ^ this.mutation.hashCode();
    }

    public Overlay(int id, Mutation mutation) {
        this.largestBatchId = id;
        this.mutation = mutation;
    }

    @Override
    public final String toString() {
        return "Overlay{largestBatchId=" + this.largestBatchId + ", mutation=" + this.mutation + "}";
    }
}
