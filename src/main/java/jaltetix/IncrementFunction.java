/*
 * A two-argument function object that returns its first argument plus one: invoke(4, item) gives
 * 5, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IncrementFunction extends Lambda implements Function2 {
    public static final IncrementFunction INSTANCE = new IncrementFunction(2);

    public IncrementFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Number) obj).intValue();
        // A second argument that is not a KeyedItem throws ClassCastException.
        KeyedItem keyedItem = (KeyedItem) obj2;
        return Integer.valueOf(i + 1);
    }
}
