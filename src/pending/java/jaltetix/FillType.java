package jaltetix;

public enum FillType {
    Solid,
    GradientLinear,
    GradientRadial,
    GradientSweep;

    /**
     * Built once from values(), so getEntries returns the same instance on every call.
     */
    private static final EnumEntries $ENTRIES = CollectionUtils.enumEntries(values());

    public static final EnumEntries getEntries() {
        return $ENTRIES;
    }
}
