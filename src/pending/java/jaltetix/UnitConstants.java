package jaltetix;

public abstract class UnitConstants {
    /**
     * Option set built from these three names, in this order.
     */
    public static final JsonReaderOptions UNIT_NAMES = JsonReaderOptions.of("nm", "mm", "hd");
}
