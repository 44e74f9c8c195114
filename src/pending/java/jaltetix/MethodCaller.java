/*
 * Calls a reflected method, passing null as the receiver to callMethod; call first checks the
 * argument array against this caller, and a null array is rejected.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodCaller extends ReflectCallerBase implements Callable2 {
    public MethodCaller(Method method) {
        super(method, false, 4);
        Intrinsics.checkNotNullParameter(method, "method");
    }

    @Override // jaltetix.Callable2
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        CallerChecks.checkArguments(this, args);
        return callMethod(null, args);
    }
}
