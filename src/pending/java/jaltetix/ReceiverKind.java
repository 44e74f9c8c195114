package jaltetix;

public enum ReceiverKind {

    INSTANCE,

    EXTENSION_RECEIVER,

    VALUE;

    private static final EnumEntryList $ENTRIES = EnumEntryFactory.of(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
