/*
 * Builds a lookup table once, at class load, that turns each MethodToInvoke ordinal into a switch
 * case number from 1 to 7, in the order listed.
 */
package jaltetix;

// Maps MessageOperation constants to switch case labels.
public abstract class MessageSwitchMap2 {
    /**
     * The table is sized by the enum's own constant count, so every ordinal has a slot. Slots that
     * are never assigned below stay 0.
     */
    public static final int[] $SwitchMap$jaltetix$MessageOperation = new int[MethodToInvoke.values().length];

    static {
        // Each assignment is guarded on its own. If one constant is missing at runtime,
        // NoSuchFieldError skips just that slot and the others are still filled.
        try {
            $SwitchMap$jaltetix$MessageOperation[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$MessageOperation[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$MessageOperation[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$MessageOperation[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$MessageOperation[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$MessageOperation[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$MessageOperation[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
