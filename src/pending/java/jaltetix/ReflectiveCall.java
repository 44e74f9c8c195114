/*
 * Deferred reflective call. Kind 0 builds an instance through a no-argument constructor, and any
 * other kind calls a static method with the stored class and Object.class as arguments. Failures
 * are rethrown unchanged, and toString gives the stored class's name.
 */
package jaltetix;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

public final class ReflectiveCall extends PluginView {
    public final int kind;
    public final Executable executable;
    public final Class type;

    public ReflectiveCall(Executable executable, Class type, int kind) {
        super(3);
        this.kind = kind;
        this.executable = executable;
        this.type = type;
    }

    @Override // jaltetix.PluginView
    public final Object invoke() {
        int kind = this.kind;
        Executable executable = this.executable;
        switch (kind) {
            case 0:
                try {
                    // A null argument array counts as no arguments, so the constructor must take
                    // no parameters.
                    return ((Constructor) executable).newInstance(null);
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            default:
                try {
                    // The null receiver means the method must be static.
                    return ((Method) executable).invoke(null, this.type, Object.class);
                } catch (Throwable th2) {
                    throw rethrow(th2);
                }
        }
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        Class type = this.type;
        switch (kind) {
            case 0:
                return type.getName();
            default:
                return type.getName();
        }
    }

    // Rethrows any throwable unchanged, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check runs; the RuntimeException return type
        // lets callers write throw rethrow(th) to end the path.
        throw (T) thrown;
    }
}
