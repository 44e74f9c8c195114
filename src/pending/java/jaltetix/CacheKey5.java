/*
 * An immutable key made of three parts, with equality by value in each part. Its hash is computed
 * once, when the key is built.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class CacheKey5 {
    public final ResourceKey first;
    public final KeyOptions second;
    public final String third;
    public final int hash;

    public CacheKey5(ResourceKey first, KeyOptions second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
        // The fields are final, so the cached hash stays consistent with equals. Arrays.hashCode
        // and Intrinsics.areEqual both accept null parts.
        this.hash = Arrays.hashCode(new Object[]{first, second, third});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) return false;
        if (other == this) return true;
        // The instanceof check also rejects subclasses, since the class is final.
        if (!(other instanceof CacheKey5)) return false;
        CacheKey5 that = (CacheKey5) other;
        return Intrinsics.areEqual(this.first, that.first)
                && Intrinsics.areEqual(this.second, that.second)
                && Intrinsics.areEqual(this.third, that.third);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
