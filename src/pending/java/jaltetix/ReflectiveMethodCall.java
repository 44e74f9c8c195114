/*
 * Calls a reflected method on a fixed receiver: the arguments are null-checked, validated against
 * this callable, copied, and then passed to the unboxing method.
 */
package jaltetix;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectiveMethodCall extends UnboxingMethodHolder implements Callable2 {

    public final Object boundReceiver;

    public ReflectiveMethodCall(Method method, Object boundReceiver) {
        super(method, EmptyList.INSTANCE);
        this.boundReceiver = boundReceiver;
    }

    @Override
    public Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(objArr, "args");
        DelayKt.validateArgs(this, objArr);
        // Reflection receives a fresh array of the same length, not the caller's array.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        return this.unboxMethod.invoke(this.boundReceiver, copyOf);
    }
}
