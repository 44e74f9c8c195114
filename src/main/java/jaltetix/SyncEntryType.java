package jaltetix;

// Declared nowhere in the first commit: written from its caller SyncEntryTypeSwitchMap (the constants it names).
public enum SyncEntryType {
    VISITOR, ANSWER
}
