/*
 * Three-argument Kotlin function whose shared INSTANCE ignores its arguments and returns null; the
 * constructor passes its int to Lambda as the arity.
 */
package jaltetix;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NullFunction3 extends Lambda implements Function3 {
    public static final NullFunction3 INSTANCE = new NullFunction3(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }

    public NullFunction3(int i) {
        super(i);
    }
}
