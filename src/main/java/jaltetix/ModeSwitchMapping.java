/*
 * Static lookup from SignMode ordinals to case numbers 1 to 3, sized to the enum so every ordinal
 * has a slot.
 */
package jaltetix;

// Maps NumberEncoding constants to the case indices used by switch statements.
public abstract class ModeSwitchMapping {
    public static final int[] $SwitchMap$jaltetix$NumberEncoding = new int[SignMode.values().length];

    static {
        // A NoSuchFieldError skips a constant absent at runtime, leaving its slot 0, which matches
        // no case.
        try {
            $SwitchMap$jaltetix$NumberEncoding[SignMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$NumberEncoding[SignMode.SIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$NumberEncoding[SignMode.FIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
