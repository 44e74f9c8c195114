/*
 * Wraps a reflective WildcardType and turns its single bound into a wrapper chosen by the bound's
 * kind. getBoundType uses a lower bound if there is one, otherwise an upper bound other than
 * Object; an unbounded wildcard yields null. Annotations are always the empty list.
 */
package jaltetix;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class WildcardTypeWrapper extends ReflectTypeBase implements ExtraMarkerInterface {
    public final WildcardType reflectType;
    public final EmptyList annotations;

    public WildcardTypeWrapper(WildcardType wildcardType) {
        Intrinsics.checkNotNullParameter(wildcardType, "reflectType");
        this.reflectType = wildcardType;
        this.annotations = EmptyList.INSTANCE;
    }

    @Override
    public final Collection getAnnotations() {
        return this.annotations;
    }

    @Override
    public final Type getReflectType() {
        return this.reflectType;
    }

    public final ReflectTypeBase getBoundType() {
        Type[] upperBounds = this.reflectType.getUpperBounds();
        Type[] lowerBounds = this.reflectType.getLowerBounds();
        // Example: for ? super Integer, lowerBounds is [Integer] and upperBounds is [Object], so
        // the lower-bound branch runs and returns a ClassifierTypeWrapper for Integer.
        if (upperBounds.length <= 1 && lowerBounds.length <= 1) {
            if (lowerBounds.length == 1) {
                Object single = ArraysKt.single(lowerBounds);
                Intrinsics.checkNotNullExpressionValue(single, "lowerBounds.single()");
                Type type = (Type) single;
                // Primitive classes get JavaTypeWrapper, generic arrays and array classes
                // ArrayTypeWrapper, nested wildcards a new WildcardTypeWrapper, and anything else
                // ClassifierTypeWrapper.
                if ((type instanceof Class) && ((Class) type).isPrimitive()) {
                    return new JavaTypeWrapper((Class) type);
                }
                return ((type instanceof GenericArrayType) || ((type instanceof Class) && ((Class) type).isArray())) ? new ArrayTypeWrapper(type) : type instanceof WildcardType ? new WildcardTypeWrapper((WildcardType) type) : new ClassifierTypeWrapper(type);
            }
            if (upperBounds.length == 1) {
                Type type2 = (Type) ArraysKt.single(upperBounds);
                // An upper bound of Object is treated as no bound, so ? and ? extends Object both
                // fall through to null.
                if (!Intrinsics.areEqual(type2, Object.class)) {
                    Intrinsics.checkNotNullExpressionValue(type2, "");
                    if ((type2 instanceof Class) && ((Class) type2).isPrimitive()) {
                        return new JavaTypeWrapper((Class) type2);
                    }
                    return ((type2 instanceof GenericArrayType) || ((type2 instanceof Class) && ((Class) type2).isArray())) ? new ArrayTypeWrapper(type2) : type2 instanceof WildcardType ? new WildcardTypeWrapper((WildcardType) type2) : new ClassifierTypeWrapper(type2);
                }
            }
            return null;
        }
        // Reached when either side reports more than one bound.
        throw new UnsupportedOperationException("Wildcard types with many bounds are not yet supported: " + this.reflectType);
    }
}
