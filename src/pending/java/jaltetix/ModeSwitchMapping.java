package jaltetix;

// Maps NumberEncoding constants to the case indices used by switch statements.
public abstract class ModeSwitchMapping {
    public static final int[] $SwitchMap$jaltetix$NumberEncoding = new int[NumberEncoding.values().length];

    static {
        try {
            // If a constant is missing at runtime, the NoSuchFieldError is dropped. Its slot stays
            // 0, which matches no case.
            $SwitchMap$jaltetix$NumberEncoding[NumberEncoding.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$NumberEncoding[NumberEncoding.SIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$NumberEncoding[NumberEncoding.FIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
