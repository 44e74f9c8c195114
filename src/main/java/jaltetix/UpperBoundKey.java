/*
 * Value key that pairs a type parameter with a type attribute. The constructor rejects null for
 * both, and equality, hashing and toString are all built from those two fields.
 */
package jaltetix;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class UpperBoundKey {
    public final TypeParameterDescriptor typeParameter;
    public final ThemeResolver typeAttr;

    public UpperBoundKey(TypeParameterDescriptor typeParam, ThemeResolver themeResolver) {
        Intrinsics.checkNotNullParameter(typeParam, "typeParameter");
        Intrinsics.checkNotNullParameter(themeResolver, "typeAttr");
        this.typeParameter = typeParam;
        this.typeAttr = themeResolver;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof also rejects null, so no separate null check is needed.
        if (!(obj instanceof UpperBoundKey)) {
            return false;
        }
        UpperBoundKey upperBoundKey = (UpperBoundKey) obj;
        return Intrinsics.areEqual(upperBoundKey.typeParameter, this.typeParameter) && Intrinsics.areEqual(upperBoundKey.typeAttr, this.typeAttr);
    }

    @Override
    public final int hashCode() {
        // Yields typeAttr hash + 32 × typeParameter hash. For example, hashes 5 and 2 give 5 + 62
        // + 2 = 69. Both fields compared by equals contribute, so equal keys hash alike.
        return this.typeAttr.hashCode() + (this.typeParameter.hashCode() * 31) + this.typeParameter.hashCode();
    }

    @Override
    public final String toString() {
        return "DataToEraseUpperBound(typeParameter=" + this.typeParameter + ", typeAttr=" + this.typeAttr + ')';
    }
}
