/*
 * Field caller whose mode changes both construction and calls. Mode 2 passes false as the last
 * argument to the base class, and mode 1 also applies a value picked from the call arguments after
 * the base call.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

public final class FieldAccessorWrapper extends FieldCaller {

    public final int mode;

    public FieldAccessorWrapper(Field field, boolean accessible, int i) {
        super(field, accessible, i != 2);
        Intrinsics.checkNotNullParameter(field, "field");
        this.mode = i;
    }

    @Override
    public final void call(Object[] args) {
        // Mode 1 runs the base call first, then hands ArrayHelpers.pickElement(args) to
        // applyValue. Every other mode runs only the base call.
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(args, "args");
                super.call(args);
                applyValue(ArrayHelpers.pickElement(args));
                break;
            default:
                super.call(args);
                break;
        }
    }
}
