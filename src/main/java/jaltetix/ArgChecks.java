package jaltetix;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks of parameters, under the name the decompiled callers use. */
public final class ArgChecks {
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Kotlin's null-safe equality (Intrinsics.areEqual). */
    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
