package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class ShortMessageException extends UnknownFieldIndexException {
    public ShortMessageException(String str, int kind) {
        super(str, 2);
        Intrinsics.checkNotNullParameter(str, "message");
    }
}
