package jaltetix;

/**
 * Enumeration for different crop shape types.
 */
public enum CropShape {
    Custom,
    Rectangular,
    Circular,
    Third,
    Quarter;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = CollectionUtils.toEntries(values());

    /**
     * Returns the enum entries for the CropShape enum.
     *
     * @return the enum entries for the CropShape enum
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
