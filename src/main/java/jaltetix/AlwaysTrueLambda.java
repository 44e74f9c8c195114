/*
 * A Kotlin one-argument function that ignores its argument and always returns Boolean.TRUE;
 * INSTANCE is a shared instance built with arity 1.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueLambda extends Lambda implements Function1 {
    public static final AlwaysTrueLambda INSTANCE = new AlwaysTrueLambda(1);

    public AlwaysTrueLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.TRUE;
    }
}
