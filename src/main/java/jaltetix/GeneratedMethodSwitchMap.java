/*
 * Builds a lookup table that maps each MethodToInvoke constant's ordinal to a fixed case label
 * from 1 to 7, so a switch can branch on a stable int instead of the ordinal. The table is filled
 * once in the static initializer. Each assignment is guarded by its own try block, so a constant
 * that is absent at runtime only leaves its slot unset rather than failing class initialization.
 */
package jaltetix;

public abstract class GeneratedMethodSwitchMap {
    // Maps each constant's ordinal to its switch case label
    public static final int[] $SwitchMap$jaltetix$GeneratedMethod = new int[MethodToInvoke.values().length];

    static {
        // A NoSuchFieldError is swallowed per constant, so the remaining labels are still
        // assigned.
        try {
            $SwitchMap$jaltetix$GeneratedMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$GeneratedMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$GeneratedMethod[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$GeneratedMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$GeneratedMethod[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$GeneratedMethod[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$GeneratedMethod[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
