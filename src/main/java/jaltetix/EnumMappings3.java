/*
 * Static tables that map each orientation and alignment constant's ordinal to a small case number
 * starting at 1. A switch indexes a table by ordinal and branches on the stored number. Each slot
 * is filled inside its own try block, so a constant missing at run time leaves its slot at 0
 * instead of stopping class initialisation.
 */
package jaltetix;

// Ordinal lookup tables used by switches over the orientation and alignment enums
public abstract class EnumMappings3 {
    /**
     * Sized to the number of orientation constants, so every ordinal is a valid index and unlisted
     * ones read as 0.
     */
    public static final int[] $SwitchMap$jaltetix$Orientation = new int[Orientation.values().length];
    public static final int[] $SwitchMap$jaltetix$HorizontalAlignment;
    public static final int[] $SwitchMap$jaltetix$VerticalAlignment;

    static {
        try {
            $SwitchMap$jaltetix$Orientation[Orientation.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$Orientation[Orientation.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$HorizontalAlignment = new int[HorizontalAlignment.values().length];
        try {
            $SwitchMap$jaltetix$HorizontalAlignment[HorizontalAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$HorizontalAlignment[HorizontalAlignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$HorizontalAlignment[HorizontalAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This table is sized and indexed by VerticalPosition ordinals; for example TOP maps to 1
        // and BOTTOM to 2.
        $SwitchMap$jaltetix$VerticalAlignment = new int[VerticalPosition.values().length];
        try {
            $SwitchMap$jaltetix$VerticalAlignment[VerticalPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$VerticalAlignment[VerticalPosition.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
