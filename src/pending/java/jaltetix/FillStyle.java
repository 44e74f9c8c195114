package jaltetix;

public enum FillStyle {
    Solid,
    GradientLinear,
    GradientRadial,
    GradientSweep;

    /**
     * Entry list built once from values() when the enum class initialises.
     */
    private static final EnumEntryList $ENTRIES = CollectionUtils.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
