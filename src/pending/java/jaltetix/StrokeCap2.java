package jaltetix;

public enum StrokeCap2 {
    Square,
    Butt,
    Round;

    /**
     * Built once from values(), so getEntries always returns the same shared list in declaration
     * order.
     */
    private static final EnumEntryList $ENTRIES = CollectionUtils.enumEntriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
