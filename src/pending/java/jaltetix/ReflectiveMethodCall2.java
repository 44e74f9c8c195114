/*
 * Calls a reflected Method on a receiver fixed at construction: call checks the argument array
 * through ArgumentChecks, then hands the bound receiver and the arguments to callMethod from
 * MethodInvoker.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodCall2 extends MethodInvoker implements Callable2 {

    /**
     * Not null-checked, unlike method.
     */
    public final Object boundReceiver;

    public ReflectiveMethodCall2(Method method, Object obj) {
        super(method, false, 4);
        Intrinsics.checkNotNullParameter(method, "method");
        this.boundReceiver = obj;
    }

    @Override // jaltetix.Callable2
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        ArgumentChecks.checkArguments(this, args);
        return callMethod(this.boundReceiver, args);
    }
}
