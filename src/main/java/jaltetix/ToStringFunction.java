package jaltetix;

import kotlin.jvm.internal.Lambda;

public final class ToStringFunction extends Lambda implements ValueMapper {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final ToStringFunction INSTANCE = new ToStringFunction(1);

    public ToStringFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null input throws NullPointerException.
        return obj.toString();
    }
}
