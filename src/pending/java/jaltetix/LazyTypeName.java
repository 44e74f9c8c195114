/*
 * Zero-argument lambda that resolves a name for its PrimitiveType as a child of
 * BuiltinNames.BUILTINS_PACKAGE. The lookup is deferred until the lambda is invoked and repeats on
 * each call.
 */
package jaltetix;

import kotlin.jvm.internal.Lambda;

public final class LazyTypeName extends Lambda implements ZeroArgFunction {
    public final int kind;
    public final PrimitiveType primitiveType;

    public LazyTypeName(PrimitiveType primitiveType, int kind) {
        // Arity 0 is passed to Lambda to match the no-argument invoke.
        super(0);
        this.kind = kind;
        this.primitiveType = primitiveType;
    }

    @Override
    public final Object invoke() {
        // Kind 0 resolves the array type name, any other kind the plain type name
        switch(this.kind) {
            case 0: {
                PrimitiveType type = this.primitiveType;
                return BuiltinNames.BUILTINS_PACKAGE.child(type.getArrayTypeName());
            }
            default: {
                PrimitiveType type = this.primitiveType;
                return BuiltinNames.BUILTINS_PACKAGE.child(type.getTypeName());
            }
        }
    }
}
