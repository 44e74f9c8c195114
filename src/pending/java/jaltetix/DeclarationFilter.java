/*
 * Predicate over a type that is true when the type's constructor declares a type alias or a type
 * parameter, and false for no declaration or any other kind.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeclarationFilter extends Lambda implements ValueMapper {
    /**
     * Shared one-argument instance; the filter holds no state.
     */
    public static final DeclarationFilter INSTANCE = new DeclarationFilter(1);

    @Override
    public final Object invoke(Object value) {
        FlexibleType builder = (MessageBuilder6) value;
        Intrinsics.checkNotNullParameter(builder, "it");
        TypeHolder holder = builder.getConstructor().getDeclarationDescriptor();
        return holder != null && (holder instanceof TypeAliasClassifier || holder instanceof TypeParameterClassifier);
    }

    public DeclarationFilter(int arity) {
        super(arity);
    }
}
