package jaltetix;

/**
 * Maps each EdgeDirection to a fixed case number 1–6, so switches keep working if the enum is
 * reordered. Each entry catches NoSuchFieldError, so a removed constant leaves its slot at 0 and
 * does not fail class init.
 */
public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$jaltetix$Direction = new int[EdgeDirection.values().length];

    static {
        try {
            $SwitchMap$jaltetix$Direction[EdgeDirection.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$Direction[EdgeDirection.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$Direction[EdgeDirection.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$Direction[EdgeDirection.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$Direction[EdgeDirection.VERTICAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$Direction[EdgeDirection.HORIZONTAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
