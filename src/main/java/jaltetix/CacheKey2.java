/*
 * Composite key made of an object array, an extra object and a name. Equality and hashing compare
 * the array by its contents, so two keys built from different arrays with equal elements match.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class CacheKey2 {
    public final Object[] values;
    public final Object extra;
    public final String name;

    public CacheKey2(Object[] values, Object extra, String name) {
        this.values = values;
        this.extra = extra;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact runtime class rather than an instanceof check, and rejects null.
        if (obj == null || !Intrinsics.areEqual(CacheKey2.class, obj.getClass())) {
            return false;
        }
        CacheKey2 cacheKey2 = (CacheKey2) obj;
        if (!Intrinsics.areEqual(cacheKey2.name, this.name)) {
            return false;
        }
        if (!Arrays.equals(cacheKey2.values, this.values)) {
            return false;
        }
        return Intrinsics.areEqual(cacheKey2.extra, this.extra);
    }

    @Override
    public final int hashCode() {
        // Computes ((arrayHash * 31) + nameHash) * 31 + extraHash, with a null name or extra
        // counted as 0. All three fields that equals compares contribute, so equal keys hash
        // alike.
        int hash = Arrays.hashCode(this.values) * 31;
        String name = this.name;
        int hash1 = (hash + (name != null ? name.hashCode() : 0)) * 31;
        Object extra = this.extra;
        return hash1 + (extra != null ? extra.hashCode() : 0);
    }
}
