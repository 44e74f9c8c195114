/*
 * Immutable value holder that ties one Java class id to its read-only and mutable Kotlin class
 * ids, with equality, hashing and text built from all three fields.
 */
package jaltetix;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformMutabilityMapping {
    public final ClassId javaClass;
    public final ClassId kotlinMutable;
    public final ClassId kotlinReadOnly;

    /**
     * Arguments come in the order java, read-only, mutable, which differs from the field
     * declaration order, so swapping the last two arguments at a call site would mix up the
     * mapping.
     */
    public PlatformMutabilityMapping(ClassId javaClass, ClassId kotlinReadOnly, ClassId kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformMutabilityMapping)) {
            return false;
        }
        PlatformMutabilityMapping platformMutabilityMapping = (PlatformMutabilityMapping) other;
        // Fields are compared in the order java, read-only, mutable, and Intrinsics.areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.javaClass, platformMutabilityMapping.javaClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kotlinReadOnly, platformMutabilityMapping.kotlinReadOnly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kotlinMutable, platformMutabilityMapping.kotlinMutable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field directly, so unlike equals it needs all three fields
        // non-null. For field hashes a, b and c the result is (a*31+b)*31+c.
        return (((this.javaClass.hashCode() * 31) + this.kotlinReadOnly.hashCode()) * 31) + this.kotlinMutable.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlatformMutabilityMapping(");
        sb.append("javaClass=");
        sb.append(this.javaClass);
        sb.append(", ");
        sb.append("kotlinReadOnly=");
        sb.append(this.kotlinReadOnly);
        sb.append(", ");
        sb.append("kotlinMutable=");
        sb.append(this.kotlinMutable);
        sb.append(')');
        return sb.toString();
    }
}
