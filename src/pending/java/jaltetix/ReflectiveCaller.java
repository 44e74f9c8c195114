package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Calls the held method reflectively, taking the receiver and the arguments from a single array.
 */
public final class ReflectiveCaller extends UnboxingMethodHolder {
    public ReflectiveCaller(Method method, List list) {
        super(method, list);
    }

    @Override
    public final Object call(Object[] objectArray) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(objectArray, "args");
        CallerChecks.checkArguments(this, objectArray);
        // The first argument is the receiver, the rest are the call arguments.
        Object[] objectArray2 = objectArray.length <= 1 ? new Object[]{} : ArrayHelpers.copyOfRange(objectArray, 1, objectArray.length);
        // args must hold at least the receiver, since element 0 is read even when the array is
        // empty.
        return this.unboxMethod.invoke(objectArray[0], Arrays.copyOf(objectArray2, objectArray2.length));
    }
}
