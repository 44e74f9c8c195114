/*
 * Maps each ScreenTarget constant's ordinal to a fixed case number from 1 to 3, so switches that
 * use this table do not depend on the enum's declaration order.
 */
package jaltetix;

public abstract class RadarModeSwitchMap {
    // Ordinal lookup table for switches over ScreenTarget.
    public static final int[] $SwitchMap$jaltetix$ScreenTarget;

    static {
        int[] map = new int[ScreenTarget.values().length];
        // Each entry is guarded on its own; if a constant is missing at run time, the error is
        // swallowed and its slot stays 0, which matches no case.
        try {
            map[ScreenTarget.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ScreenTarget.LOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ScreenTarget.LOCK_AND_HOME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jaltetix$ScreenTarget = map;
    }
}
