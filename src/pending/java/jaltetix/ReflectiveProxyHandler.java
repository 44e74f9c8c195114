/*
 * Method handler whose reflective behavior depends on kind. Default methods are detected and
 * invoked the same way for every kind, and only kind 1 changes how parameters are named.
 */
package jaltetix;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class ReflectiveProxyHandler extends AbstractMethodHandler {
    public final int kind;

    public ReflectiveProxyHandler(int i) {
        // The superclass gets 14 no matter which kind is passed.
        super(14);
        this.kind = i;
    }

    @Override
    public final boolean isDefaultMethod(Method method) {
        switch (this.kind) {
            case 0:
                return method.isDefault();
            default:
                return method.isDefault();
        }
    }

    @Override
    public final Object invokeDefault(Method method, Class declaringClass, Object proxy, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 0:
                return CoroutineScopes.invokeDefault(method, declaringClass, proxy, args);
            default:
                return CoroutineScopes.invokeDefault(method, declaringClass, proxy, args);
        }
    }

    @Override
    public final String getParameterName(Method method, int index) {
        switch (this.kind) {
            // For kind 1, a parameter whose name was recorded in the class file reads, for
            // example, parameter 'userId'; without a recorded name, or for any other kind, the
            // superclass naming is used.
            case 1:
                // index must be within the method's parameter count, or array access throws
                // ArrayIndexOutOfBoundsException.
                Parameter parameter = method.getParameters()[index];
                if (parameter.isNamePresent()) {
                    return "parameter '" + parameter.getName() + "'";
                }
                return super.getParameterName(method, index);
            default:
                return super.getParameterName(method, index);
        }
    }
}
