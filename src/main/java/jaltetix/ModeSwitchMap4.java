package jaltetix;

public abstract class ModeSwitchMap4 {
    // Maps CombineMode ordinals to the case numbers used by switches over it.
    public static final int[] $SwitchMap$jaltetix$CombineMode = new int[ColorFilterMode.values().length];

    static {
        // Each entry is guarded so a constant missing at run time leaves its slot 0 instead of
        // failing class loading.
        try {
            $SwitchMap$jaltetix$CombineMode[ColorFilterMode.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$CombineMode[ColorFilterMode.INVERT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
