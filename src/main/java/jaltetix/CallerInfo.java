package jaltetix;

/** The caller's class name for log tags. */
public final class CallerInfo {
    private CallerInfo() {
    }

    /** The simple name (after the last {@code separator}) of the class of the given stack frame. */
    public static String simpleClassName(StackTraceElement frame, String what, char separator) {
        String name = frame.getClassName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, what);
        return name.substring(name.lastIndexOf(separator) + 1);
    }
}
