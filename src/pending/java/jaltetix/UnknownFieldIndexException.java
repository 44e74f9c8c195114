package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public class UnknownFieldIndexException extends IllegalConfigException {
    /**
     * The message null check runs only when i is 2. The single-int constructor passes 1, so it
     * skips the check.
     */
    public UnknownFieldIndexException(String str, int i) {
        super(str);
        if (i != 2) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public UnknownFieldIndexException(String str, Throwable th) {
        super(str, th);
    }

    public UnknownFieldIndexException(int i) {
        this(Intrinsics.stringPlus("An unknown field for index ", Integer.valueOf(i)), 1);
    }
}
