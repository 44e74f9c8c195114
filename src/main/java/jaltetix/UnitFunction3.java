/*
 * Provides a three-argument Kotlin lambda that ignores its arguments and always returns Unit;
 * INSTANCE is built with arity 3 to match Function3.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class UnitFunction3 extends Lambda implements Function3 {
    public static final UnitFunction3 INSTANCE = new UnitFunction3(3);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return Unit.INSTANCE;
    }

    public UnitFunction3(int arity) {
        super(arity);
    }
}
