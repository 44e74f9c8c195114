/*
 * A one-argument lambda whose mode chooses the behaviour. Mode 0 renders a RenderableType through
 * the function's result toString. Mode 1 maps a Throwable and keeps the result only under a
 * message check. Any other mode applies the function to an int and unboxes the result.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;
import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MappingFunction extends Lambda implements Function1 {
    public final int mode;
    public final Function1 function;

    public MappingFunction(int mode, Function1 function) {
        super(1);
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Function1 function = this.function;
        switch (mode) {
            case 0:
                RenderableType it = (RenderableType) obj;
                Intrinsics.checkNotNullExpressionValue(it, "");
                return function.invoke(it).toString();
            case 1:
                final Throwable cause = (Throwable) obj;
                Object fallback = null;
                Object result;

                try {
                    // If the function throws, the error is caught and stored as a failure, so null
                    // is returned.
                    final Throwable th = (Throwable) function.invoke(cause);
                    result = th;
                    // The mapped exception is only kept when its message matches the original one
                    if (!Intrinsics.areEqual(cause.getMessage(), th.getMessage()) && !Intrinsics.areEqual(th.getMessage(), cause.toString())) {
                        result = null;
                    }
                } catch (Throwable th2) {
                    result = Results.createFailure(th2);
                }
                // A stored failure is replaced by the null fallback, so callers get either the
                // kept throwable or null.
                return (Throwable) (!(result instanceof Result.Failure) ? result : fallback);
            default:
                // The input is boxed as an Integer for the function, and the Number it returns is
                // narrowed to int.
                return ((Number) function.invoke(Integer.valueOf(((Number) obj).intValue()))).intValue();
        }
    }
}
