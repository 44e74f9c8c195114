/*
 * Reflective method adapter whose mode decides which direction it supports. Mode 1 answers only
 * resolve, delegating to the base class's invoke with the reader. Mode 0 answers only inject,
 * calling the method with writer, value and the stored trailing arguments. Any other mode and
 * operation combination throws AssertionError.
 */
package jaltetix;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class MethodInvoker2 extends InvocableMethodBase {

    public final int mode;

    public MethodInvoker2(Type type, Set<Annotation> annotations, Object instance, Method method,
                          int startArg, int numArgs, int mode) {
        super(type, annotations, instance, method, startArg, numArgs, true);
        this.mode = mode;
    }

    @Override
    public final Object resolve(JsonReader2 reader) throws InvocationTargetException {
        switch (mode) {
            case 1:
                return invoke(reader);
            default:
                throw new AssertionError();
        }
    }

    @Override
    public final void inject(GsonParser parser, JsonWriter2 writer, Object value)
            throws InvocationTargetException {
        switch (mode) {
            case 0:
                // writer and value come first, followed by the stored trailing arguments
                Object[] args = new Object[2 + trailingArgs.length];
                args[0] = writer;
                args[1] = value;
                // For example, two trailing arguments give a four-element array: writer, value,
                // then those two in order.
                System.arraycopy(trailingArgs, 0, args, 2, trailingArgs.length);
                try {
                    method.invoke(instance, args);
                } catch (IllegalAccessException e) {
                    // Only access failures become AssertionError; an exception thrown inside the
                    // method still propagates as InvocationTargetException.
                    throw new AssertionError();
                }
                break;
            default:
                throw new AssertionError();
        }
    }
}
