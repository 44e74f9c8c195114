/*
 * Maps each MethodToInvoke constant's ordinal to a fixed case number from 1 to 7, giving switch
 * statements elsewhere a stable int to branch on; any ordinal not listed keeps 0.
 */
package jaltetix;

public abstract class MessageSwitchMap {
    /**
     * Sized to the enum's value count so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$jaltetix$MethodToInvoke = new int[MethodToInvoke.values().length];

    static {
        // Each assignment is guarded by NoSuchFieldError, so a constant missing at run time leaves
        // its slot at 0 instead of failing class initialisation.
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
