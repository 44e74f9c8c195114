/*
 * Value object pairing a rollout id with a variant id. Two instances are equal when both ids
 * match. The hash mixes both ids, and toString prints them.
 */
package jaltetix;

public final class RolloutVariant extends RolloutVariantBase {

    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String rolloutVariantId) {
        this.rolloutId = rolloutId;
        variantId = rolloutVariantId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Both ids must be non-null, since equals and hashCode call methods on them directly.
        if (o instanceof RolloutVariantBase) {
            RolloutVariant rolloutVariantA = (RolloutVariant) ((RolloutVariantBase) o);
            if (!rolloutId.equals(rolloutVariantA.rolloutId) || !variantId.equals(rolloutVariantA.variantId)) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The xor constant equals the multiplier 1000003 in hex. The rollout hash is mixed and
        // multiplied, then xored with the variant hash, so swapping the two ids usually changes
        // the result.
        return ((rolloutId.hashCode() ^ 0xf4243) * 1000003) ^ variantId.hashCode();
    }

    @Override
    public final String toString() {
        return "RolloutVariant{rolloutId=" + rolloutId + ", variantId=" + variantId + "}";
    }
}
