/*
 * A two-argument Kotlin function, shared as INSTANCE, that always returns Boolean.FALSE.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;

public final class AlwaysFalseComparator extends tl0 implements Function2 {
    public static final AlwaysFalseComparator INSTANCE = new AlwaysFalseComparator(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts still throw ClassCastException for a non-null argument that is not a
        // ValueTransform.
        ValueTransform o1 = (ValueTransform) obj;
        ValueTransform o2 = (ValueTransform) obj2;
        return Boolean.FALSE;
    }

    public AlwaysFalseComparator(int arity) {
        super(arity);
    }
}
