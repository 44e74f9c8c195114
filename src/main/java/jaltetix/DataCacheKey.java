/*
 * Value key whose cache identity is the pair of a source key and a signature, so an entry matches
 * only when both parts match. updateDigest feeds both parts into one digest, and equals and
 * hashCode read the same two fields, so equal keys also hash equally.
 */
package jaltetix;

import java.security.MessageDigest;

/**
 * Disk cache key combining a source key and a signature.
 */
public final class DataCacheKey implements CacheKey4 {
    public final CacheKey4 sourceKey;
    public final CacheKey4 signature;
    public DataCacheKey(CacheKey4 sourceKey, CacheKey4 signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Order matters: swapping these calls gives a different digest for the same pair.
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        // Any other type, including null, compares unequal.
        if (obj instanceof DataCacheKey) {
            DataCacheKey dataCacheKey = (DataCacheKey) obj;
            CacheKey4 thisSourceKey = this.sourceKey;
            CacheKey4 otherSourceKey = dataCacheKey.sourceKey;
            if (thisSourceKey.equals(otherSourceKey) && this.signature.equals(dataCacheKey.signature)) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.sourceKey.hashCode();
        // Standard 31-multiplier combination; e.g. a source hash of 2 and a signature hash of 5
        // give 2*31+5 = 67.
        return this.signature.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataCacheKey{sourceKey=");
        sb.append(this.sourceKey);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append("}");
        return sb.toString();
    }
}
