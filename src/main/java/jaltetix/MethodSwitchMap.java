/*
 * Builds a lookup table, indexed by MethodToInvoke ordinal, that maps seven named constants to the
 * numbers 1 through 7 so switch statements can branch on fixed case numbers.
 */
package jaltetix;

public abstract class MethodSwitchMap {
    /**
     * Sized to the enum's constant count; any slot not assigned below stays 0.
     */
    public static final int[] $SwitchMap$jaltetix$MethodToInvoke = new int[MethodToInvoke.values().length];

    static {
        // Each assignment has its own catch, so a constant missing at run time leaves only its own
        // slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$jaltetix$MethodToInvoke[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
