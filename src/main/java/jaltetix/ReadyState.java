package jaltetix;

// Declared nowhere in the first commit: written from its caller StateOrdinalMap (the constants it names).
public enum ReadyState {
    READY, DONE
}
