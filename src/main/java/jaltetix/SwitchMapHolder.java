/*
 * Fills the table once during static initialization, giving PRETTY, DEBUG and NONE the case
 * numbers 1, 2 and 3.
 */
package jaltetix;

public abstract class SwitchMapHolder {
    // Maps OutputFormat ordinals to the case numbers of switches over that enum.
    public static final int[] $SwitchMap$jaltetix$OutputFormat;

    static {
        int[] ordinals = new int[OutputFormat.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // slot at 0, which matches no case, instead of failing class initialization.
        try {
            ordinals[OutputFormat.PRETTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[OutputFormat.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[OutputFormat.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jaltetix$OutputFormat = ordinals;
    }
}
