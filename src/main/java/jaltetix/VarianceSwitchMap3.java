/*
 * Maps VarianceKind ordinals to case numbers 1, 2 and 3 for INVARIANT, IN_VARIANCE and
 * OUT_VARIANCE; any other ordinal maps to 0.
 */
package jaltetix;

public abstract class VarianceSwitchMap3 {
    public static final int[] $SwitchMap$jaltetix$TypeVariance;

    static {
        int[] map = new int[VarianceKind.values().length];
        try {
            map[VarianceKind.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[VarianceKind.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[VarianceKind.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The array is published only after every slot is filled.
        $SwitchMap$jaltetix$TypeVariance = map;
    }
}
