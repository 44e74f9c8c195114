/*
 * Predicate that returns true only when the value is an SV and ks.f1 finds Ta.x of it in Ld1.g.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class ck extends tl0 implements zV {
    public static final ck a = new ck(1);

    public ck(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a gm throws ClassCastException, and a null value fails the
        // Intrinsics check.
        gm descriptor = (gm) value;
        Intrinsics.checkNotNullParameter(descriptor, "it");
        boolean matches;
        if (descriptor instanceof SV) {
            int loaded = dk.m;
            if (ks.f1((Iterable) Ld1.g, Ta.x(descriptor))) {
                matches = true;
            } else {
                matches = false;
            }
        } else {
            matches = false;
        }
        return matches;
    }
}
