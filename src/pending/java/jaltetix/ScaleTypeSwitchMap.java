package jaltetix;

public abstract class ScaleTypeSwitchMap {
    /**
     * FILL maps to 1 and FIT to 2. Any other ScaleType stays 0 and falls to the switch's default.
     */
    public static final int[] $SwitchMap$jaltetix$ScaleType;

    static {
        int[] iArr = new int[ScaleType.values().length];
        try {
            iArr[ScaleType.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ScaleType.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$jaltetix$ScaleType = iArr;
    }
}
