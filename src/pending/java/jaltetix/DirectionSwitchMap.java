package jaltetix;

/**
 * Maps each Direction to a fixed case number 1–6, so switches keep working if the enum is
 * reordered. Each entry catches NoSuchFieldError, so a removed constant leaves its slot at 0 and
 * does not fail class init.
 */
public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$jaltetix$Direction = new int[Direction.values().length];

    static {
        try {
            $SwitchMap$jaltetix$Direction[Direction.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$Direction[Direction.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$Direction[Direction.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$Direction[Direction.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$Direction[Direction.VERTICAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$Direction[Direction.HORIZONTAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
