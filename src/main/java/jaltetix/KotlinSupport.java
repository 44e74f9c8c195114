package jaltetix;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's runtime checks under the name the decompiled callers use. */
public final class KotlinSupport {
    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
