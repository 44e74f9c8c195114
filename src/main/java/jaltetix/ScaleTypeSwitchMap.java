package jaltetix;

public abstract class ScaleTypeSwitchMap {
    /**
     * FILL maps to 1 and FIT to 2. Any other FitMode stays 0 and falls to the switch's default.
     */
    public static final int[] $SwitchMap$jaltetix$ScaleType;

    static {
        int[] iArr = new int[FitMode.values().length];
        try {
            iArr[FitMode.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FitMode.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$jaltetix$ScaleType = iArr;
    }
}
