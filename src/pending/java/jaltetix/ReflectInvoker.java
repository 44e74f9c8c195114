/*
 * Invokes a stored static method with a class and an int as its two arguments, and reports itself
 * by the class name.
 */
package jaltetix;

import java.lang.reflect.Method;

public final class ReflectInvoker extends PluginView {
    public final int argValue;
    public final Method reflectMethod;
    public final Class targetClass;

    public ReflectInvoker(Method method, Class cls, int i) {
        super(3);
        this.reflectMethod = method;
        this.targetClass = cls;
        this.argValue = i;
    }

    @Override
    public final Object compute() {
        try {
            // A null receiver requires a static method; an exception thrown inside it arrives
            // wrapped in InvocationTargetException and is rethrown in that form.
            return this.reflectMethod.invoke(null, new Object[]{this.targetClass, Integer.valueOf(this.argValue)});
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        return this.targetClass.getName();
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
