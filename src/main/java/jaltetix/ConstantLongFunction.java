package jaltetix;

import kotlin.jvm.internal.Lambda;

// Ignores its argument and always returns the same long.
public final class ConstantLongFunction extends Lambda implements ValueMapper {
    public final long value;

    public ConstantLongFunction(long value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        // Boxes on every call, so the returned objects need not be identical.
        return (Long) this.value;
    }

}
