package jaltetix;

import com.squareup.moshi.Moshi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class RegistryHolder {
    /**
     * Built lazily on first access and then shared. getInstance casts it to Moshi.
     */
    public static final Lazy instance = LazyKt.lazy(() -> new Moshi.Builder().build());

    public static Moshi getInstance() {
        Object value = RegistryHolder.instance.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Moshi)value;
    }
}
