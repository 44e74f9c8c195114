/*
 * Wraps a reflected Method and reports as its name the text MethodSignatures.describe builds,
 * recomputed on each call.
 */
package jaltetix;

import java.lang.reflect.Method;

public final class MethodDescriptor extends Log3 {
    public final Method method;
    public MethodDescriptor(Method method) { this.method = method; }
    @Override
    public final String getName() {
        return MethodSignatures.describe(method);
    }
}
