/*
 * Predicate function that returns true when the given type reference's underlying value is a
 * LayoutMarker.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeCheckLambda extends Lambda implements ValueMapper {
    public static final TypeCheckLambda INSTANCE = new TypeCheckLambda(1);

    public TypeCheckLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0) {
        // The input must be a ConcreteTypeRef: another class fails the cast, and null fails the
        // check below.
        TypeRef it = (ConcreteTypeRef) p0;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return Boolean.valueOf(it.getUnderlying() instanceof LayoutMarker);
    }
}
