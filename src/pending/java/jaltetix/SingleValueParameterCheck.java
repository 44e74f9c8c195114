/*
 * Function check that passes only when the function has exactly one value parameter, exposed as a
 * shared instance that carries its rule text.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class SingleValueParameterCheck extends FunctionChecker {
    public static final SingleValueParameterCheck SINGLE_VALUE_PARAMETER = new SingleValueParameterCheck("must have a single value parameter", 1, 0);

    @Override
    public final boolean isApplicable(FunctionDescriptor functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        // A list from x() with exactly one element passes; zero or two elements fail.
        return functionDescriptor.x().size() == 1;
    }

    public SingleValueParameterCheck(String s, int i, int i1) {
        super(s, i, i1);
    }
}
