/*
 * Maps each Orientation constant's ordinal to a fixed case number, 1 for VERTICAL and 2 for
 * HORIZONTAL.
 */
package jaltetix;

public abstract class OrientationSwitchMap2 {
    public static final int[] $SwitchMap$jaltetix$Orientation = new int[Orientation.values().length];

    static {
        // A constant missing at runtime leaves its slot at 0 instead of failing class
        // initialization.
        try {
            $SwitchMap$jaltetix$Orientation[Orientation.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$Orientation[Orientation.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
