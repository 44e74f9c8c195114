/*
 * Immutable set of attributes that describe how a Java type is used: a usage, a flexibility, raw
 * and annotation-parameter flags, the type parameters already visited, and an optional default
 * type. The secondary constructor and copy$default follow the Kotlin default-argument pattern, in
 * which an int bitmask marks the arguments to replace with a default or with the source object's
 * value. withFlexibility builds on copy$default to change a single field. Equality and hashing
 * cover every field except visitedTypeParameters.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class JavaTypeAttributes extends ThemeResolver {
    public final KotlinTypeBase defaultType;
    public final Flexibility flexibility;
    public final boolean isForAnnotationParameter;
    public final boolean isRaw;
    public final TypeUsage howThisTypeIsUsed;
    public final Set visitedTypeParameters;

    public JavaTypeAttributes(TypeUsage howThisTypeIsUsed, Flexibility flexibility, boolean isRaw, boolean isForAnnotationParameter, Set set, KotlinTypeBase defaultType) {
        super();
        Intrinsics.checkNotNullParameter(howThisTypeIsUsed, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(flexibility, "flexibility");
        this.howThisTypeIsUsed = howThisTypeIsUsed;
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = set;
        this.defaultType = defaultType;
    }

    public JavaTypeAttributes(TypeUsage howThisTypeIsUsed, boolean isRaw, boolean isForAnnotationParameter, Set set, int i) {
        // Bits 4, 8 and 16 replace isRaw, isForAnnotationParameter and the set with false, false
        // and null, while flexibility is always INFLEXIBLE and defaultType is always null. For
        // example, i = 24 keeps isRaw but forces the annotation flag to false and the set to null.
        this(howThisTypeIsUsed, Flexibility.INFLEXIBLE, (i & 4) != 0 ? false : isRaw, (i & 8) != 0 ? false : isForAnnotationParameter, (i & 16) != 0 ? null : set, (KotlinTypeBase) null);
    }

    /**
     * A set bit 2, 4, 16 or 32 takes flexibility, isRaw, visited set or defaultType from the
     * source; a clear bit uses the argument. Usage and isForAnnotationParameter always come from
     * the source.
     */
    public static JavaTypeAttributes copy$default(JavaTypeAttributes javaTypeAttributes, Flexibility flexibility, boolean z, Set set, KotlinTypeBase kotlinTypeBase, int i) {
        TypeUsage typeUsage = javaTypeAttributes.howThisTypeIsUsed;
        if ((i & 2) != 0) {
            flexibility = javaTypeAttributes.flexibility;
        }
        Flexibility flexibility2 = flexibility;
        if ((i & 4) != 0) {
            z = javaTypeAttributes.isRaw;
        }
        boolean z2 = z;
        boolean z3 = javaTypeAttributes.isForAnnotationParameter;
        if ((i & 16) != 0) {
            set = javaTypeAttributes.visitedTypeParameters;
        }
        Set set2 = set;
        if ((i & 32) != 0) {
            kotlinTypeBase = javaTypeAttributes.defaultType;
        }
        javaTypeAttributes.getClass();
        Intrinsics.checkNotNullParameter(typeUsage, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(flexibility2, "flexibility");
        return new JavaTypeAttributes(typeUsage, flexibility2, z2, z3, set2, kotlinTypeBase);
    }

    public final JavaTypeAttributes withFlexibility(Flexibility flexibility) {
        Intrinsics.checkNotNullParameter(flexibility, "flexibility");
        // Mask 61 is 32+16+8+4+1; bit 2 is clear, so only the flexibility comes from the argument,
        // and isRaw, the set and defaultType are taken from this object.
        return copy$default(this, flexibility, false, (Set) null, (KotlinTypeBase) null, 61);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes javaTypeAttributes = (JavaTypeAttributes) obj;
        // visitedTypeParameters is left out, so attributes that differ only in visited parameters
        // are equal.
        if (Intrinsics.areEqual(javaTypeAttributes.defaultType, this.defaultType) && javaTypeAttributes.howThisTypeIsUsed == this.howThisTypeIsUsed && javaTypeAttributes.flexibility == this.flexibility && javaTypeAttributes.isRaw == this.isRaw && javaTypeAttributes.isForAnnotationParameter == this.isForAnnotationParameter) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        KotlinTypeBase kotlinTypeBase = this.defaultType;
        int hashCode = kotlinTypeBase != null ? kotlinTypeBase.hashCode() : 0;
        // Each step adds h*31 + h, which is h*32, plus the next field's hash; a null defaultType
        // counts as 0, so the first step gives just the usage's hash.
        int hashCode2 = this.howThisTypeIsUsed.hashCode() + (hashCode * 31) + hashCode;
        int hashCode3 = this.flexibility.hashCode() + (hashCode2 * 31) + hashCode2;
        int i = (hashCode3 * 31) + (this.isRaw ? 1 : 0) + hashCode3;
        return (i * 31) + (this.isForAnnotationParameter ? 1 : 0) + i;
    }

    @Override
    public final String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ')';
    }
}
