package jaltetix;

public enum SheetState {
    EXPANDED,
    COLLAPSED,
    IDLE;

    /**
     * Entry list built once from values() and handed out by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumSupport.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
