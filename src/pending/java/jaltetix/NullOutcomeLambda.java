/*
 * A stateless, shared arity-one ValueMapper that checks its argument and produces no mapped value.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rejects a null receiver, then always returns null.
 */
public final class NullOutcomeLambda extends Lambda implements ValueMapper {
    public static final NullOutcomeLambda INSTANCE = new NullOutcomeLambda(1);

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument that is not a ReceiverScope fails the cast with ClassCastException.
        Intrinsics.checkNotNullParameter((ReceiverScope) obj, "$this$null");
        return null;
    }

    public NullOutcomeLambda(int arity) {
        super(arity);
    }
}
