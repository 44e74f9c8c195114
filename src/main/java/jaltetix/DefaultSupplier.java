/*
 * Shared Kotlin zero-argument function whose invoke always returns EmptyValue.INSTANCE; INSTANCE
 * is the ready-made shared copy.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultSupplier extends Lambda implements Function0 {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier(0);

    public DefaultSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return EmptyValue.INSTANCE;
    }
}
