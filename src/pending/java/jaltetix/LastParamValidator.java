/*
 * Checks a function declaration's last value parameter, returning a message string when that
 * parameter is absent, has a default value or is a vararg, and null when it passes.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LastParamValidator extends Lambda implements ValueMapper {
    /**
     * Shared instance built with arity 1, matching the single declaration argument that invoke
     * takes.
     */
    public static final LastParamValidator INSTANCE = new LastParamValidator(1);

    @Override
    public final Object invoke(Object obj) {
        Object function = obj;
        FunctionDeclaration fd = (FunctionDeclaration) function;
        Intrinsics.checkNotNullParameter(fd, "$this$$receiver");
        List parameters = fd.valueParameters();
        NullChecks.checkValue(parameters, "valueParameters");
        Parameter lastParameter = (Parameter) CollectionUtils2.lastOrNull(parameters);
        // An empty parameter list gives a null last parameter, so a function with no parameters
        // fails too.
        boolean lastParamOk = lastParameter != null && !MutableConverter.hasDefaultValue(lastParameter) && ((ParameterImpl) lastParameter).varargType == null;
        List checks = ParameterChecks.ALL;
        if (!lastParamOk) {
            return "last parameter should not have a default value or be a vararg";
        }
        // Null means the declaration passed.
        return null;
    }

    public LastParamValidator(int arity) {
        super(arity);
    }
}
