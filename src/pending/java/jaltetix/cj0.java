package jaltetix;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class cj0 extends Nj0 implements DV {
    public final ej0 x;

    public cj0(ej0 property) {
        super();
        Intrinsics.checkNotNullParameter(property, "property");
        x = property;
    }

    @Override
    public final Ij0 a() {
        return x;
    }

    /**
     * Passes all three arguments to the cj0 held in x.U and ignores its result. Always returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second, Object value) {
        ((cj0) x.U.getValue()).call(first, second, value);
        return Unit.INSTANCE;
    }

    @Override
    public final Pj0 t() {
        return x;
    }
}
