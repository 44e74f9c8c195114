/*
 * Immutable composite key made of a source, an enabled flag and three KeyPart values. equals
 * compares these fields one by one, and hashCode is built from the same fields.
 */
package jaltetix;

public final class CacheKey {
    public final boolean enabled;
    public final KeyPart first;
    public final KeyPart second;
    public final ByteString4 source;
    public final KeyPart third;

    public CacheKey(ByteString4 source, boolean enabled, KeyPart first, KeyPart second, KeyPart third) {
        this.source = source;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CacheKey.class != obj.getClass()) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (this.enabled != cacheKey.enabled || !this.source.equals(cacheKey.source) || !this.first.equals(cacheKey.first) || !this.second.equals(cacheKey.second)) {
            return false;
        }
        return this.third.equals(cacheKey.third);
    }

    @Override
    public final int hashCode() {
        // The hash folds with multiplier 31 in the order source, enabled, first, second, third.
        // For example, a source hash of 1 with enabled true gives 1*31+1 = 32 before first is
        // mixed in. This hash uses each KeyPart's value while equals calls KeyPart.equals, so
        // equal keys hash alike only if KeyPart equality follows that value.
        return this.third.value.hashCode() + ((this.second.value.hashCode() + ((this.first.value.hashCode() + (((this.source.hashCode() * 31) + (this.enabled ? 1 : 0)) * 31)) * 31)) * 31);
    }
}
