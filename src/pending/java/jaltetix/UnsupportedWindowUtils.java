/*
 * Singleton WindowUtils whose createResult checks both arguments for null and then always throws
 * UnsupportedOperationException.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeReference;

public final class UnsupportedWindowUtils extends WindowUtils {

    public static final UnsupportedWindowUtils INSTANCE = new UnsupportedWindowUtils();


    @Override
    public final TypeReference createResult(mo1 state, Marker15 type) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(type, "type");
        throw new UnsupportedOperationException("Should not be called");
    }
}
