package jaltetix;

public abstract class VarianceSwitchMap3 {
    public static final int[] $SwitchMap$jaltetix$TypeVariance;

    static {
        int[] map = new int[TypeVariance.values().length];
        try {
            map[TypeVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TypeVariance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TypeVariance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$TypeVariance = map;
    }
}
