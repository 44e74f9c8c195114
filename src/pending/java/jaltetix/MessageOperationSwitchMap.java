/*
 * Builds two tables that map enum ordinals to case numbers 1 to 7. One is sized by MethodToInvoke
 * and the other by BW, and both are filled for the same seven constant names in the same order.
 * Static initializers run in the order they appear, so each array exists before the block that
 * fills it.
 */
package jaltetix;

// Maps each MessageOperation constant to its case index
public abstract class MessageOperationSwitchMap {
    /**
     * The length follows MethodToInvoke.values(), so every ordinal has a slot; any slot not
     * assigned below keeps Java's default of 0, which matches none of the numbers 1 to 7.
     */
    public static final int[] $SwitchMap$jaltetix$MessageOperation = new int[MethodToInvoke.values().length];

    static {
        // Each assignment has its own try. A NoSuchFieldError for a constant that is absent at run
        // time then skips only that slot, and the other constants still get their numbers.
        try {
            $SwitchMap$jaltetix$MessageOperation[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MessageOperation[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MessageOperation[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MessageOperation[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MessageOperation[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MessageOperation[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$MessageOperation[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }

    /**
     * BW gets the same scheme with an array of its own length, independent of the first table.
     */
    public static final int[] $SwitchMap$jaltetix$BW = new int[BW.values().length];

    static {
        try {
            $SwitchMap$jaltetix$BW[BW.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$BW[BW.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$BW[BW.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$BW[BW.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$BW[BW.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$BW[BW.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$BW[BW.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
