/*
 * Callable with a name and an arity, invoked with an argument list; reflection failures propagate
 * as checked exceptions.
 */
package jaltetix;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface ReflectiveCall2 {
    int getArity();

    String getName();

    MainDispatcher2 invoke(List params) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
