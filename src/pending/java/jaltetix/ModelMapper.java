/*
 * Stateless singleton function that turns each ChainedArgument into an expression through
 * ExpressionParser.parse.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelMapper extends Lambda implements ValueMapper {
    public static final ModelMapper INSTANCE = new ModelMapper(1);

    @Override // jaltetix.ValueMapper
    public final Object invoke(Object obj) {
        ChainedArgument chainedArgument = (ChainedArgument) obj;
        // A null argument throws NullPointerException naming the parameter it, before parsing.
        Intrinsics.checkNotNullParameter(chainedArgument, "it");
        return ExpressionParser.parse(chainedArgument);
    }

    public ModelMapper(int i) {
        super(i);
    }
}
