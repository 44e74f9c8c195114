/*
 * Gives each ConflictPosition constant's ordinal a fixed case number from 1 to 3 for switching. A
 * constant missing at run time raises NoSuchFieldError, which is caught, so its slot stays 0.
 */
package jaltetix;

public abstract class PositionSwitchMap2 {
    public static final int[] $SwitchMap$jaltetix$PositionConflict = new int[ConflictPosition.values().length];

    static {
        try {
            $SwitchMap$jaltetix$PositionConflict[ConflictPosition.OUT_IN_IN_POSITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$PositionConflict[ConflictPosition.IN_IN_OUT_POSITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$PositionConflict[ConflictPosition.NO_CONFLICT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
