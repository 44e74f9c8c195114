/*
 * Table from each MethodToInvoke ordinal to a case number from 1 to 7, filled once in the static
 * initializer, so a switch can branch on fixed numbers rather than on ordinals.
 */
package jaltetix;

public abstract class MethodToInvokeSwitchMap {
    /**
     * Indexed by ordinal; any constant not assigned below keeps 0.
     */
    public static final int[] $SwitchMap$jaltetix$MethodToInvoke = new int[MethodToInvoke.values().length];

    static {
        // Each entry has its own try, so a NoSuchFieldError for a constant absent from the loaded
        // enum leaves only that slot at 0.
        try {
            $SwitchMap$jaltetix$MethodToInvoke[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$jaltetix$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$jaltetix$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$jaltetix$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$jaltetix$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$jaltetix$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$jaltetix$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
