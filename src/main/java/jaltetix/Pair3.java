/*
 * An immutable, serializable pair of two nullable values, with equality and hashing based on both
 * values.
 */
package jaltetix;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair3 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair3(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair3)) {
            return false;
        }
        Pair3 pair3 = (Pair3) obj;
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise, so pairs
        // holding nulls still compare.
        if (!Intrinsics.areEqual(this.first, pair3.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, pair3.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // The hash is 31 * hash(first) + hash(second), with null counting as 0. For example,
        // (null, "a") hashes to "a".hashCode().
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Nulls print as "null", so (null, 1) becomes "(null, 1)".
        return "(" + this.first + ", " + this.second + ")";
    }
}
