/*
 * Holds a second, separate lookup built the same way: the ordinals of seven MethodToInvoke
 * constants are mapped to case numbers 1 through 7 when the class loads.
 */
package jaltetix;

public abstract class ProtoSwitchMapHolder {
    /**
     * Entries for constants not listed below stay 0, the int array default, so they match none of
     * the numbers 1 to 7.
     */
    public static final int[] $SwitchMap$jaltetix$MessageMethod = new int[MethodToInvoke.values().length];

    static {
        // A NoSuchFieldError for a missing constant is swallowed, so the remaining entries are
        // still filled and the class still loads.
        try {
            $SwitchMap$jaltetix$MessageMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MessageMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MessageMethod[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MessageMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MessageMethod[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MessageMethod[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MessageMethod[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
