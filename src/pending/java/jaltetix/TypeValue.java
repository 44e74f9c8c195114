/*
 * Wraps a value, and its a() returns the type of the wrapped I5. The Object constructor does no
 * null check, so a non-I5 value makes a() throw ClassCastException.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class TypeValue extends Fv {
    public TypeValue(I5 i5) {
        super(i5);
        Intrinsics.checkNotNullParameter(i5, "value");
    }

    @Override
    public final Xk0 a(tC0 module) {
        Intrinsics.checkNotNullParameter(module, "module");
        return ((I5) this.a).getType();
    }

    public TypeValue(Object o) {
        super(o);
    }
}
