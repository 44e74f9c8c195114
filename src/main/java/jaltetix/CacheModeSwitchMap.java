/*
 * Builds a lookup from CacheMode ordinals to switch case numbers 1 to 3, so switches over the mode
 * use fixed case labels. Constants missing at run time are skipped and read as 0.
 */
package jaltetix;

public abstract class CacheModeSwitchMap {
    public static final int[] $SwitchMap$jaltetix$CacheMode;

    static {
        int[] ordinals = new int[CacheMode.values().length];
        try {
            ordinals[CacheMode.RESPECT_PERFORMANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CacheMode.IGNORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CacheMode.RESPECT_ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jaltetix$CacheMode = ordinals;
    }
}
